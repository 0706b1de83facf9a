/*
 * Checks that GdtAdapter and YandexAdBridge each report the version string from their own ad SDK's
 * static accessor, and that findClass answers null for a class name neither adapter recognises.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.qq.e.comm.managers.status.SDKStatus;
import com.yandex.mobile.ads.common.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterBaseTest {
    @Test
    public void adaptersAnswerTheirSdkVersionAndNoUnknownClass() {
        AdapterBase gdt = new GdtAdapter("key");
        AdapterBase yandex = new YandexAdBridge("key");

        // Comparing against the SDK call itself rather than a literal keeps the assertion valid
        // whatever version that SDK reports.
        assertEquals(SDKStatus.getIntegrationSDKVersion(), gdt.getSdkVersion());
        assertEquals(MobileAds.getLibraryVersion(), yandex.getSdkVersion());
        assertNull(gdt.findClass("com.example.UnknownAd"));
        assertNull(yandex.findClass("com.example.UnknownAd"));
    }
}
