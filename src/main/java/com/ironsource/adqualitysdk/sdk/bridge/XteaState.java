package com.ironsource.adqualitysdk.sdk.bridge;

final class XteaState {
    static final Object LOCK = new Object();
    static int index;
    static int v0;
    static int v1;

    private XteaState() {
    }

    // schedule and roundFunction are decoder steps kept only so that the callers compile:
    // they decode nothing, the keys and the value pass through unchanged.
    static void schedule(int[] keys) {
    }

    static int roundFunction(int value) {
        return value;
    }
}
