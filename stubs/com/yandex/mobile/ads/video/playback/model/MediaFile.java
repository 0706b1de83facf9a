// Stand-in for the Yandex Mobile Ads SDK, an ad service that is not served here: only what this library calls.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    private final String url;

    public MediaFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
