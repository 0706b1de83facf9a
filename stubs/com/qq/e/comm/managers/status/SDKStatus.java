// Stand-in for the Tencent GDT ad SDK, an ad service that is not served here: only what this library calls.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    public static final String INTEGRATION_SDK_VERSION = "0.0.0-stub";

    private SDKStatus() {
    }

    public static String getIntegrationSDKVersion() {
        return INTEGRATION_SDK_VERSION;
    }
}
