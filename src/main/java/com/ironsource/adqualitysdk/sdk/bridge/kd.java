/*
 * Passes tag, message, throwable and fatal on to ErrorLogger.logError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class kd {
    static void ﾇ(String tag, String message, Throwable thrown, boolean fatal, boolean report, boolean sync) {
        ErrorLogger.logError(tag, message, thrown, fatal);
    }
}
