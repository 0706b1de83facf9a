package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// Told of af's events; reached only past q$5's hidden strings, so its body is plain.
final class q$5$5 implements ag {
    q$5$5(q$5 task) {
    }

    @Override
    public final void onEventReceived(JSONObject object) {
    }
}
