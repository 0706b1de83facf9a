package com.ironsource.adqualitysdk.sdk.bridge;

// State shared by the string decoders of this package.
final class CipherState {
    static final Object lock = new Object();
    static int index;
    static char mixed;
    static char last;
    static char temp;

    private CipherState() {
    }

    // A decoder step kept only so that the callers compile: it decodes nothing, the characters pass through.
    static char[] transform(long key, char[] chars, int offset) {
        return chars;
    }
}
