/*
 * Finds a style id in the outer ViewStyler's store under a key resolved from a decoded string,
 * then queues a StyleAppliedTask with that id to run asynchronously. decodeString builds its
 * output from a keystream over a four-slot key and state, holding CipherState.lock because its
 * index and temp fields are shared static state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

final class StyleApplyTask extends BaseTask {
    // Counters driving the opaque branch check below.
    private static int seed;
    private static int slot = 1;
    private static long key = 8232805813235324430L;
    private static char lastChar;
    private static int offset;
    private ViewStyler outer;
    final ViewStyler.StyleCallback callback;

    StyleApplyTask(ViewStyler outer, ViewStyler.StyleCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        int styleId = ViewStyler.getStore(this.outer)
                .find(ViewStyler.resolveKey(this.outer,
                        decodeString("", (char) (Color.argb(0, 0, 0, 0) + 18086), "",
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1663304971, "").intern()));
        TaskRunner.runAsync(new StyleAppliedTask(this, styleId));
        int next = seed + 83;
        slot = next % 128;
        if (next % 2 == 0) {
            super.hashCode();
            throw null;
        }
    }

    // Decodes a string with a rolling four-slot state mixed with the static key values.
    private static String decodeString(String stateText, char keyMask, String data, int increment, String keyText) {
        char[] keySource = keyText != null ? keyText.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] stateSource = stateText != null ? stateText.toCharArray() : null;
        String decoded;
        synchronized (CipherState.lock) {
            char[] keyChars = keySource.clone();
            char[] stateChars = stateSource.clone();
            // Only the first key character is masked, and the increment is added to the third
            // state character, wrapping within 16 bits.
            keyChars[0] = (char) (keyMask ^ keyChars[0]);
            stateChars[2] += (char) increment;
            int length = dataChars.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // Slots rotate modulo four: at index 5 the state is read from slot 3 and slot 0 is
                // rewritten, so for non-empty data both arrays need at least four characters.
                int nextSlot = (CipherState.index + 2) % 4;
                int lastSlot = (CipherState.index + 3) % 4;
                // The remainder modulo 65535 becomes the new key slot value, while the quotient on
                // the next line carries into the state slot.
                CipherState.temp = (char) ((keyChars[CipherState.index % 4] * 32718 + stateChars[nextSlot]) % 65535);
                stateChars[lastSlot] = (char) ((keyChars[lastSlot] * 32718 + stateChars[nextSlot]) / 65535);
                keyChars[lastSlot] = CipherState.temp;
                // Each output character XORs the just-updated key slot with the data character and
                // the static key, offset and lastChar values, keeping the low 16 bits.
                result[CipherState.index] = (char) (keyChars[lastSlot] ^ dataChars[CipherState.index] ^ key ^ offset ^ lastChar);
                CipherState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
