package com.ironsource.adqualitysdk.sdk.bridge;

// Told by as of its changes; reached only past q$5's hidden strings, so its body is plain.
final class q$5$1 implements aw {
    q$5$1(q$5 task) {
    }

    @Override
    public final void ﾒ() {
    }
}
