package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

// Runs the page's script in a web view once its bridge is in place.
final class PageHandler {
    private final String script;
    private final boolean enabled;

    PageHandler(String script, boolean enabled) {
        this.script = script;
        this.enabled = enabled;
    }

    void process(WebView view) {
        if (enabled && script != null) {
            view.evaluateJavascript(script, null);
        }
    }
}
