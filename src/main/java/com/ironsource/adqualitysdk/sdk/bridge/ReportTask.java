/*
 * Runs as a task that holds a StartupTask and, when the reporter reached through it has
 * reportPending set, enqueues a decoded string on that reporter's sender and clears the flag. Its
 * decodeAt is the same four-slot multiply/carry decoder as the reporter's, but it XORs in this
 * class's own mixKey, mixChar and mixSeed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

final class ReportTask
extends BaseTask {
    /**
     * lastSequence and sequence are this class's own counters, separate from the reporter's fields
     * of the same names.
     */
    private static int lastSequence = 1;
    private static int sequence;
    private static int mixKey;
    private static char mixChar;
    private static long mixSeed = 542158665681322125L;

    private StartupTask startupTask;

    ReportTask(StartupTask startupTask) {
        this.startupTask = startupTask;
    }

    @Override
    public final void execute() throws Exception {
        int step = sequence + 17;
        lastSequence = step % 128;
        // Does nothing unless an upload task has set the flag since the last run.
        if (this.startupTask.reporter.reportPending) {
            int nextStep = lastSequence + 79;
            sequence = nextStep % 128;
            this.startupTask.reporter.sender.enqueue(decodeAt("", (char) Color.green(0),
                    "",
                    TextUtils.getTrimmedLength(""), "").intern());
            // Cleared only after enqueue returns; if enqueue throws, the flag stays set for a
            // later run.
            this.startupTask.reporter.reportPending = false;
            int lastStep = sequence + 7;
            lastSequence = lastStep % 128;
        }
    }

    // Decodes an obfuscated string with a four-slot multiply/carry mixer.
    private static String decodeAt(String seed, char keyChar, String data, int shift, String key) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String decoded;
        synchronized (CipherState.lock) {
            // key and seed must each have at least four chars, since state and carry slots 0 to 3
            // are read.
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            state[0] = (char) (keyChar ^ state[0]);
            carry[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int carryIndex = (CipherState.index + 2) % 4;
                int slot = (CipherState.index + 3) % 4;
                CipherState.mixed = (char) ((state[CipherState.index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[slot] = (char) ((state[slot] * 32718 + carry[carryIndex]) / 65535);
                state[slot] = CipherState.mixed;
                // Each output char XORs the newly mixed state value with the data char and this
                // class's mix values, truncated to 16 bits.
                result[CipherState.index] = (char) (state[slot] ^ dataChars[CipherState.index] ^ mixSeed ^ mixKey ^ mixChar);
                CipherState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
