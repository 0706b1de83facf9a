/*
 * Ad formats named by listener callbacks and custom mediation revenue records.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    INTERSTITIAL,
    VIDEO,
    REWARDED_VIDEO,
    REWARDED
}
