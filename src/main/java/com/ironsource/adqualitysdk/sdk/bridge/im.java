package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONObject;

// Reached only past the start-up's hidden strings, so its body is plain.
final class im {
    static void ﻐ(Context context, ih kind, JSONObject event) {
    }
}
