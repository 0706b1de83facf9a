package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

// Reached only past the start-up's hidden strings, so its body is plain.
final class jx {
    static void ﾇ(Activity activity) {
    }

    static void ﾒ(Application application) {
    }
}
