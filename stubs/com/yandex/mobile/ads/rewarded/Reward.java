// Stand-in for the Yandex Mobile Ads SDK, an ad service that is not served here: only what this library calls.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
    int getAmount();

    String getType();
}
