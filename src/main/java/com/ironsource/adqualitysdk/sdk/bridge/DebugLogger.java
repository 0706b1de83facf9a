/*
 * Thin static wrapper that writes debug-priority entries to the Android log, with or without a
 * throwable's stack trace.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

final class DebugLogger {
    private DebugLogger() {
    }

    static void log(String tag, String message) {
        Log.d(tag, message);
    }

    static void logException(String tag, String message, Throwable thrown) {
        Log.d(tag, message, thrown);
    }
}
