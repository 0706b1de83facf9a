/*
 * Non-instantiable holder of a shared lock, a static index, and static char and int fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class PairCipherState {
    static final Object LOCK = new Object();
    static int index;
    static char first;
    static char second;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;

    private PairCipherState() {
    }
}
