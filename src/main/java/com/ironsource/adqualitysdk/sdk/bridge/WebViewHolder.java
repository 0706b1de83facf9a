package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// One web view, the name its page reaches the bridge by, and the listeners of its messages.
final class WebViewHolder {
    private final WebView webView;
    private final String name;
    private final BridgeContext.Config config = new BridgeContext.Config();
    private final List<WebViewEventListener> listeners = new CopyOnWriteArrayList<>();

    private WebViewHolder(WebView webView, String name) {
        this.webView = webView;
        this.name = name;
    }

    static WebViewHolder create(WebView webView, String name) {
        return new WebViewHolder(webView, name);
    }

    void addListener(WebViewEventListener listener) {
        listeners.add(listener);
    }

    void removeListener(WebViewEventListener listener) {
        listeners.remove(listener);
    }

    WebView getWebView() {
        return webView;
    }

    BridgeContext.Config getConfig() {
        return config;
    }

    // The bridge needs JavaScript to run in the page.
    boolean isEnabled() {
        return webView.getSettings().getJavaScriptEnabled();
    }

    void installBridge() {
        webView.addJavascriptInterface(this, name);
        WebViewInspector.markBridged(webView);
    }

    @JavascriptInterface
    public void postMessage(String message) {
        String origin = webView.getUrl();
        for (WebViewEventListener listener : listeners) {
            listener.onMessage(webView, origin, message);
        }
    }
}
