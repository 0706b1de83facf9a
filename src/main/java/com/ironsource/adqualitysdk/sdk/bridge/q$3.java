/*
 * Task made by q.sendEvent that keeps its three arguments and, when run, queues a q$3$5 on the
 * shared executor. q$3$5 reaches this task, and through it those arguments, by its this$1 field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class q$3 extends it {
    final q this$0;
    final boolean val$ﾒ;
    final String val$ﾇ;
    final boolean val$ﻐ;

    q$3(q outer, boolean useValue, String value, boolean flush) {
        this.this$0 = outer;
        this.val$ﾒ = useValue;
        this.val$ﾇ = value;
        this.val$ﻐ = flush;
    }

    @Override
    public final void ﻐ() {
        TaskRunner.runAsync(new q$3$5(this));
    }
}
