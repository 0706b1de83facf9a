/*
 * Non-instantiable holder of a shared lock and static length and index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class TableCipherState {
    static final Object lock = new Object();
    static int length;
    static int index;

    private TableCipherState() {
    }
}
