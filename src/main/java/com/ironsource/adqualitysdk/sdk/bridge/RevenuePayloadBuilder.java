/*
 * Mutable builder: setters store four values, and each build call turns them into a new
 * JSONObject. included defaults to false, and the other three fields default to null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

final class RevenuePayloadBuilder {
    private boolean included;
    private Double revenue;
    private String network;
    private String placement;

    void setIncluded(boolean included) {
        this.included = included;
    }

    void setRevenue(Double revenue) {
        this.revenue = revenue;
    }

    void setNetwork(String network) {
        this.network = network;
    }

    void setPlacement(String placement) {
        this.placement = placement;
    }

    JSONObject build() {
        try {
            // JSONObject.put with a null value removes the key, so an unset revenue, network or
            // placement is left out of the payload rather than written as null.
            return new JSONObject().put("included", included).put("revenue", revenue)
                    .put("network", network).put("placement", placement);
        } catch (JSONException e) {
            // JSON takes no revenue that is not a finite number
            throw new IllegalArgumentException(e);
        }
    }
}
