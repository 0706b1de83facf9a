/*
 * Three static logging entry points; each writes the same debug-priority message through
 * DebugLogger.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class m {
    static void ﾒ(String tag, String message) {
        DebugLogger.log(tag, message);
    }

    static void ｋ(String tag, String message) {
        DebugLogger.log(tag, message);
    }

    static void ﻐ(String tag, String message) {
        DebugLogger.log(tag, message);
    }
}
