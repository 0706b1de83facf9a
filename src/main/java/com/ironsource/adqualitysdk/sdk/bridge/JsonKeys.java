/*
 * String constants for keys and values in the bridge's JSON objects. TYPE_ERROR and ERROR hold the
 * same text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class JsonKeys {
    static final String ATTACHED = "attached";
    static final String EXCLUDED = "excluded";
    static final String URL = "url";
    static final String EVENT_TYPE = "eventType";
    static final String ORIGINAL_URL = "originalUrl";
    static final String REDIRECT = "redirect";
    static final String MESSAGE = "message";
    static final String TYPE = "type";
    static final String TYPE_ERROR = "error";
    static final String ERROR = "error";

    private JsonKeys() {
    }
}
