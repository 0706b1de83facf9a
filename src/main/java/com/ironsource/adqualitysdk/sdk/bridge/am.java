package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

// Reached only past the start-up's hidden strings, so its body is plain.
final class am {
    private static final am INSTANCE = new am();

    static am ﻐ() {
        return INSTANCE;
    }

    void ﾒ(String appKey) {
    }

    void ﻐ(String initializationSource) {
    }

    void ｋ(boolean coppa) {
    }

    void ﾇ(String deviceIdType) {
    }

    void ﻐ(Map<String, String> metaData) {
    }

    void ﮐ() {
    }
}
