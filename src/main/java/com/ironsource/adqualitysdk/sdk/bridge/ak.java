package com.ironsource.adqualitysdk.sdk.bridge;

// Reached only past the start-up's hidden strings, so its body is plain.
final class ak {
    ak(av eventSender) {
    }
}
