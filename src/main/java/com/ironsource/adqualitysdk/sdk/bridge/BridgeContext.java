package com.ironsource.adqualitysdk.sdk.bridge;

// What a bridge call runs in; Config is a web view's bridge settings.
public final class BridgeContext {
    public static final class Config {
    }
}
