/*
 * Non-instantiable holder of a shared lock, a static index and a char.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StreamCipherState {
    static final Object LOCK = new Object();
    static int index;
    static char value;

    private StreamCipherState() {
    }
}
