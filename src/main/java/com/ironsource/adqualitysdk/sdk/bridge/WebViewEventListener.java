/*
 * Callbacks a WebViewHolder sends for page messages, URL loads, finished pages and load errors.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

interface WebViewEventListener {
    void onMessage(WebView view, String origin, String message);

    void onUrlLoading(WebView view, String url, boolean redirect);

    void onPageChanged(WebView view);

    void onError(WebView view, String message);
}
