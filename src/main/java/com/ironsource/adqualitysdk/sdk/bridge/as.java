package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// Reached only past the start-up's hidden strings, so its body is plain.
final class as {
    private static final as INSTANCE = new as();

    static as ﾇ() {
        return INSTANCE;
    }

    void ﻐ(Context context, ix state, ik session, aw listener, boolean testMode) {
    }

    void ﾇ(aw listener) {
    }

    boolean ﻛ(String key, String deviceId) {
        return false;
    }

    void ﻐ(iz cache) {
    }
}
