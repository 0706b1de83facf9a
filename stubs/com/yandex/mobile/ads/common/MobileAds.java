// Stand-in for the Yandex Mobile Ads SDK, an ad service that is not served here: only what this library calls.
package com.yandex.mobile.ads.common;

public final class MobileAds {
    public static final String LIBRARY_VERSION = "0.0.0-stub";

    private MobileAds() {
    }

    public static String getLibraryVersion() {
        return LIBRARY_VERSION;
    }
}
