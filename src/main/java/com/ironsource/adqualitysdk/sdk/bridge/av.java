package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

// Reached only past the start-up's hidden strings, so its body is plain.
final class av {
    av(iz cache, af server, String deviceId, bc timeEvents, ISAdQualityInitListener listener) {
    }

    void ｋ(ISAdQualityAdListener listener) {
    }
}
