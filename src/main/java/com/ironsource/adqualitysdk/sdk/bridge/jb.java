package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// Reached only past the start-up's hidden strings, so its body is plain.
final class jb {
    jb(Context context, am settings, String name) {
    }

    void ﾇ(String key, e callback) {
        callback.ﾇ(null);
    }

    void ｋ(String key, String value, e callback) {
    }

    interface e {
        void ﾇ(String value);
    }

    interface a_2 {
        void ｋ();
    }
}
