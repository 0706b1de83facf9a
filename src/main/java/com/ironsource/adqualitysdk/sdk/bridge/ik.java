package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// Reached only past the start-up's hidden strings, so its body is plain.
final class ik {
    static ik ﾒ(Context context) {
        return new ik();
    }

    void ﻐ() {
    }

    String ﾒ() {
        return null;
    }

    String ｋ() {
        return null;
    }
}
