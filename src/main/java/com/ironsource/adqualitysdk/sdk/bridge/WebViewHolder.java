/*
 * create puts a RelayClient in front of the view's current client, so listeners see each
 * navigation, finished page and load error. installBridge exposes the holder to page script under
 * its name and records the view in WebViewInspector. Page script calls postMessage, which passes
 * each message to every listener with the page's current URL as the origin. Listeners are kept in
 * a copy-on-write list, so adding or removing one while a callback loop runs leaves that loop
 * untouched.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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

    // The holder's client relays the page's navigation, finished pages and load errors, then hands each on to the
    // client the app had set.
    static WebViewHolder create(WebView webView, String name) {
        WebViewHolder holder = new WebViewHolder(webView, name);
        // A view with no client gets a plain WebViewClient as the target, so the relay always has
        // a client to pass calls to.
        WebViewClient appClient = webView.getWebViewClient();
        webView.setWebViewClient(holder.new RelayClient(appClient != null ? appClient : new WebViewClient()));
        return holder;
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
        // An interface added this way reaches page script only after the next page load, so an
        // already loaded page cannot call postMessage until it reloads.
        webView.addJavascriptInterface(this, name);
        WebViewInspector.markBridged(webView);
    }

    /**
     * Only methods with this annotation are visible to page script, and the WebView calls them on
     * its own background thread rather than the main thread, so listeners run there.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        String origin = webView.getUrl();
        for (WebViewEventListener listener : listeners) {
            listener.onMessage(webView, origin, message);
        }
    }

    private final class RelayClient extends WebViewClient {
        private final WebViewClient appClient;

        RelayClient(WebViewClient appClient) {
            this.appClient = appClient;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            for (WebViewEventListener listener : listeners) {
                // isRedirect tells listeners whether this load came from a server redirect.
                listener.onUrlLoading(view, request.getUrl().toString(), request.isRedirect());
            }
            // The app client's answer decides whether the WebView loads the URL, and listeners are
            // told of every request even when that client then cancels it.
            return appClient.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            for (WebViewEventListener listener : listeners) {
                listener.onPageChanged(view);
            }
            appClient.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            for (WebViewEventListener listener : listeners) {
                // getDescription returns a CharSequence; String.valueOf turns it into text, or
                // into "null" if it is null.
                listener.onError(view, String.valueOf(error.getDescription()));
            }
            appClient.onReceivedError(view, request, error);
        }
    }
}
