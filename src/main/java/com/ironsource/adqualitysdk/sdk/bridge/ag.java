/*
 * Single-method callback taking one JSON object; q$5$5 implements it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

interface ag {
    void onEventReceived(JSONObject object);
}
