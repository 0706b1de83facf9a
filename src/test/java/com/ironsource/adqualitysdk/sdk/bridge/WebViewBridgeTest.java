/*
 * Exercises WebViewBridge on a WebView never added to a window: addInfo fills the JSON with the
 * attachment state and page URL, then sendInfo hands that same object to onSend and leaves it
 * without the excluded key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {
    /**
     * Records each object passed to onSend, so the test can check count and identity without any
     * real delivery.
     */
    private static final class RecordingBridge extends WebViewBridge<String> {
        final List<JSONObject> sent = new ArrayList<>();

        @Override
        String createData(WebView view) {
            return "data";
        }

        @Override
        protected void onSend(JSONObject object, Object view, Object data) {
            sent.add(object);
        }
    }

    @Test
    public void infoOfDetachedViewIsSentWithoutExcludedKey() throws Exception {
        RecordingBridge bridge = new RecordingBridge();
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        bridge.setPageUrl("https://example.com/page");
        JSONObject info = new JSONObject().put(JsonKeys.EXCLUDED, "secret");

        bridge.addInfo(info, view, "data");
        assertFalse(info.getBoolean(JsonKeys.ATTACHED));
        assertEquals("https://example.com/page", info.getString(JsonKeys.URL));

        // assertSame shows sendInfo passes the caller's own object, so the missing excluded key
        // can be checked on info itself.
        bridge.sendInfo(info, view, "data");
        assertEquals(1, bridge.sent.size());
        assertSame(info, bridge.sent.get(0));
        assertFalse(info.has(JsonKeys.EXCLUDED));
    }
}
