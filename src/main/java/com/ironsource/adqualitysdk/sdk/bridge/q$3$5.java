/*
 * Next link of q$3's chain: queues a q$3$5$5 on the shared executor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class q$3$5 extends it {
    final q$3 this$1;

    q$3$5(q$3 outer) {
        this.this$1 = outer;
    }

    @Override
    public final void ﻐ() {
        TaskRunner.runAsync(new q$3$5$5(this));
    }
}
