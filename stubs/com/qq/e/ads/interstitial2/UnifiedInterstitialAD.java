// Stand-in for the Tencent GDT ad SDK, an ad service that is not served here: only what this library calls.
package com.qq.e.ads.interstitial2;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD {
    private final Map<String, Object> ext = new HashMap<>();

    public Map<String, Object> getExt() {
        return ext;
    }
}
