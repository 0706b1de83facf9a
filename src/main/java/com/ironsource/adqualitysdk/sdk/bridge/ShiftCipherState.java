/*
 * Non-instantiable holder of a shared lock plus static int and char fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ShiftCipherState {
    static final Object lock = new Object();
    static int index;
    static int key;
    static char current;
    static char previous;
    static int count;

    private ShiftCipherState() {
    }
}
