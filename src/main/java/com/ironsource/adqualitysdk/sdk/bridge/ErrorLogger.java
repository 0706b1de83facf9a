/*
 * Static log helpers: one writes a message with a throwable's stack trace, the other an error
 * reported by a page.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

final class ErrorLogger {
    private ErrorLogger() {
    }

    static void logError(String tag, String message, Throwable thrown, boolean fatal) {
        // The fatal flag only picks ERROR over WARN priority; nothing is rethrown.
        Log.println(fatal ? Log.ERROR : Log.WARN, tag, message + '\n' + Log.getStackTraceString(thrown));
    }

    // An error that a page reports through the bridge.
    static void report(String source, String message, String url, String details) {
        Log.e(source, message + " at " + url + ": " + details);
    }
}
