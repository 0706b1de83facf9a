// Stand-in for the Tencent GDT ad SDK, an ad service that is not served here: only what this library calls.
package com.qq.e.comm.managers;

public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    // No ad service stands behind this stand-in, so it has no manager.
    public static IGDTAdManager getGDTAdManger() {
        return null;
    }
}
