package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// Reached only past the start-up's hidden strings, so its body is plain.
final class jt {
    static JSONObject ﾇ(String value, av eventSender, boolean trusted, am settings) {
        return new JSONObject();
    }
}
