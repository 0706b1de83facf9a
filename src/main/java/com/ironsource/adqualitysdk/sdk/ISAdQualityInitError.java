/*
 * Failure reasons given to adQualitySdkInitFailed along with a message.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    EXCEPTION_ON_INIT
}
