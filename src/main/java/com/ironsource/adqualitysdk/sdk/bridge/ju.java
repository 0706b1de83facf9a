package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// Reached only past the start-up's hidden strings, so its body is plain.
final class ju {
    static String ﻛ(Context context) {
        return null;
    }
}
