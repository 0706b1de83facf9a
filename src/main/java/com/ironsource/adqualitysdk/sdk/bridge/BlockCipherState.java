/*
 * Non-instantiable holder of a shared lock object and a static index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class BlockCipherState {
    static final Object LOCK = new Object();
    static int index;

    private BlockCipherState() {
    }
}
