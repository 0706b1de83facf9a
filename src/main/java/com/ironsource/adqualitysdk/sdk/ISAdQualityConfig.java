/*
 * Immutable set of start-up settings, filled once through the constructor and read back through
 * plain getters. Every field is final, so a config never changes after it is built. The metadata
 * map is stored as the reference passed in, and getMetaData hands back that same map.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.Map;

public final class ISAdQualityConfig {
    private final String userId;
    private final int logLevel;
    private final boolean testMode;
    private final String initializationSource;
    private final boolean coppa;
    private final String deviceIdType;
    private final Map<String, String> metaData;

    // logLevel is one of android.util.Log's priorities; a null userId leaves the user id unset.
    public ISAdQualityConfig(String userId, int logLevel, boolean testMode, String initializationSource, boolean coppa,
            String deviceIdType, Map<String, String> metaData) {
        this.userId = userId;
        this.logLevel = logLevel;
        this.testMode = testMode;
        this.initializationSource = initializationSource;
        this.coppa = coppa;
        this.deviceIdType = deviceIdType;
        this.metaData = metaData;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * True exactly when a non-null user id was passed, so an empty string still counts as set.
     */
    public boolean isUserIdSet() {
        return userId != null;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public String getInitializationSource() {
        return initializationSource;
    }

    public boolean getCoppa() {
        return coppa;
    }

    public String getDeviceIdType() {
        return deviceIdType;
    }

    /**
     * Returns the same map object given to the constructor, or null if null was passed.
     */
    public Map<String, String> getMetaData() {
        return metaData;
    }
}
