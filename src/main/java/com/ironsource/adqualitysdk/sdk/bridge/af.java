package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONObject;

// Reached only past the start-up's hidden strings, so its body is plain.
final class af {
    af(Context context, am settings, ik session, boolean hasActivity, String deviceId, ag listener) {
    }

    void ﻐ(String event, JSONObject payload) {
    }

    void ﻛ() {
    }

    String ﻐ() {
        return null;
    }

    void ﻛ(ag listener) {
    }

    void ﾒ(jb.a_2 listener) {
    }
}
