package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

// The common part of a bridge: the info every view shares, and the hand-off of what is sent to the caller.
public abstract class AbstractBridge {
    public abstract String getPageUrl(Object data);

    // Receives every object the bridge sends.
    protected abstract void onSend(JSONObject object, Object view, Object data);

    public void addInfo(JSONObject object, Object view, Object data) {
        try {
            object.put(JsonKeys.URL, getPageUrl(data));
        } catch (JSONException e) {
            DebugLogger.logException(AbstractBridge.class.getSimpleName(), "page URL left out", e);
        }
    }

    public void sendInfo(JSONObject object, Object view, Object data) {
        onSend(object, view, data);
    }

    final void sendMessage(JSONObject object, WebView view, BridgeContext.Config config, Object data) {
        onSend(object, view, data);
    }

    final void sendNavigation(JSONObject object, WebView view, BridgeContext.Config config, Object data) {
        onSend(object, view, data);
    }

    final void sendError(JSONObject object, WebView view, Object listener, Object data) {
        onSend(object, view, data);
    }
}
