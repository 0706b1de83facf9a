/*
 * Non-instantiable holder of a shared lock plus static int and char fields, all package-visible.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DecodeState {
    static final Object lock = new Object();
    static int index;
    static char numChar1;
    static char numChar2;
    static int row1;
    static int col1;
    static int row2;
    static int col2;

    private DecodeState() {
    }
}
