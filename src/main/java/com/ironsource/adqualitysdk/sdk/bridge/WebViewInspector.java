/*
 * Records which web views have had the bridge installed, in a synchronized map with weak keys, so
 * a recorded view can still be garbage collected. hasBridge only checks whether the view is
 * present.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

final class WebViewInspector {
    private static final Map<WebView, Boolean> BRIDGED = Collections.synchronizedMap(new WeakHashMap<>());

    private WebViewInspector() {
    }

    static boolean hasBridge(WebView view) {
        return BRIDGED.containsKey(view);
    }

    static void markBridged(WebView view) {
        BRIDGED.put(view, Boolean.TRUE);
    }
}
