package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

// Handed in by the caller: carries the reporter's events to the server.
public interface EventSender {
    void enqueue(String event);

    void sendEvent(String event, List<JSONObject> payloads);
}
