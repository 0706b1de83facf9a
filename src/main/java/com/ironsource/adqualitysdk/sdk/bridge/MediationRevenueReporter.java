/*
 * Validates a custom mediation revenue record and, if it passes, hands a task to an executor that
 * sends it as a one-element JSON list through the shared EventSender. The constructor stores the
 * sender and dispatches a StartupTask built around this reporter. reportRevenue runs
 * validateRevenue on the caller's thread, which checks the amount, then the network (via
 * networkName), then the ad type. The background task then builds the payload with toPayload and
 * sets reportPending, which ReportTask later reads and clears. The static sequence and
 * lastSequence counters are advanced on nearly every call, and their parity picks between
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.Collections;

import org.json.JSONObject;

public final class MediationRevenueReporter {
    // Counters that drive the opaque branch conditions below.
    static int sequence = 1;
    /**
     * Always written as some (counter + k) % 128, so it stays within 0..127; later steps read it
     * back to advance sequence.
     */
    static int lastSequence;
    /**
     * Together with charTableMode, selects which input decodeTable reads: the byte string when
     * set, otherwise the char string if charTableMode is set, otherwise the int array.
     */
    private static boolean byteTableMode = true;
    private static int tableOffset = 54;
    private static boolean charTableMode = true;
    /**
     * mixKey, mixSeed and mixChar are XORed into every char that decodeAt produces.
     */
    private static int mixKey;
    private static long mixSeed;
    private static char mixChar = '\u2e99';
    /**
     * Source array for decodeTable; each output char is one entry of this array minus tableOffset.
     */
    private static char[] table = {};
    /**
     * Set by the upload task after sendEvent returns and cleared by ReportTask once it has
     * enqueued its follow-up.
     */
    boolean reportPending;
    /**
     * Used both by the background upload task and by ReportTask, which reaches it through its
     * StartupTask.
     */
    final EventSender sender;

    public MediationRevenueReporter(EventSender eventSender) {
        // Assigned before the dispatch so the sender is already set when the StartupTask is
        // created with this reporter.
        this.sender = eventSender;
        Dispatcher.getInstance().dispatch(new StartupTask(this));
    }

    public final void reportRevenue(ISAdQualityCustomMediationRevenue revenue) {
        // With sequence at its initial 1, step is 26, lastSequence becomes 26 and the even branch
        // runs.
        int step = sequence + 25;
        lastSequence = step % 128;
        if (step % 2 == 0) {
            // Validation runs on the caller's thread; only records that pass reach the executor,
            // and failures return without submitting anything.
            if (validateRevenue(revenue)) {
                // Captures revenue, so the payload is built from the record's getters at execution
                // time on the executor thread.
                BaseTask baseTask = new BaseTask() {
                    private static int taskLastSequence;
                    private static short[] shortTable;
                    private static int taskSequence = 1;
                    // lengthBias, charBase and indexBase are fixed offsets that decodeShift adds
                    // to its length, first char and table index.
                    private static int lengthBias = 24;
                    private static int charBase = -1550483995;
                    private static int indexBase = -235124712;
                    private static byte[] byteTable = {};

                    @Override
                    public final void execute() {
                        int taskStep = taskSequence + 21;
                        taskLastSequence = taskStep % 128;
                        // The event name comes from decodeShift, and the body is a single-element
                        // list holding the JSON payload built by toPayload.
                        sender.sendEvent(decodeShift(Color.argb(0, 0, 0, 0) + 1550484104,
                                (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                235124711 - TextUtils.indexOf("", '0', 0, 0), (byte) (View.getDefaultSize(0, 0) - 30),
                                TextUtils.lastIndexOf("", '0') - 24).intern(),
                                Collections.singletonList(toPayload(revenue)));
                        // Set only after sendEvent returns normally; if sending throws, the flag
                        // keeps its previous value and ReportTask will not see a new report.
                        reportPending = true;
                        int nextStep = taskSequence + 43;
                        taskLastSequence = nextStep % 128;
                    }

                    // Decodes an obfuscated string by accumulating shifted table entries.
                    private static String decodeShift(int base, short delta, int offset, byte key, int lengthSeed) {
                        String decoded;
                        // All calls share the ShiftCipherState statics as scratch space, so the
                        // lock keeps concurrent decodes from overwriting each other's index and
                        // previous char.
                        synchronized (ShiftCipherState.lock) {
                            StringBuilder builder = new StringBuilder();
                            int bias = lengthBias;
                            // A sum of exactly -1 means the length is read from the table at
                            // indexBase + offset instead; for example, a lengthSeed of 5 with the
                            // bias of 24 gives 29 chars.
                            int length = lengthSeed + bias;
                            boolean lengthFromTable = length == -1;
                            if (lengthFromTable) {
                                byte[] bytes = byteTable;
                                if (bytes != null) {
                                    length = (byte) (bytes[indexBase + offset] + bias);
                                } else {
                                    length = (short) (shortTable[indexBase + offset] + bias);
                                }
                            }
                            // A zero or negative length skips the loop and yields an empty string.
                            if (length > 0) {
                                // Table reads begin at this index and move down one entry per char
                                // after the first; the extra 1 applies only when the length itself
                                // was read from the table.
                                ShiftCipherState.index = offset + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
                                ShiftCipherState.key = key;
                                // The first char comes only from base plus charBase; no table
                                // entry is read for it.
                                ShiftCipherState.current = (char) (base + charBase);
                                builder.append(ShiftCipherState.current);
                                ShiftCipherState.previous = ShiftCipherState.current;
                                ShiftCipherState.count = 1;
                                while (ShiftCipherState.count < length) {
                                    byte[] bytes = byteTable;
                                    if (bytes != null) {
                                        byte value = bytes[ShiftCipherState.index--];
                                        // Each char is the previous char plus (entry + delta) XOR
                                        // key, so the values are cumulative and one wrong entry
                                        // shifts every later char.
                                        ShiftCipherState.current = (char) (ShiftCipherState.previous + ((byte) (value + delta) ^ ShiftCipherState.key));
                                    } else {
                                        short value = shortTable[ShiftCipherState.index--];
                                        ShiftCipherState.current = (char) (ShiftCipherState.previous + ((short) (value + delta) ^ ShiftCipherState.key));
                                    }
                                    builder.append(ShiftCipherState.current);
                                    ShiftCipherState.previous = ShiftCipherState.current;
                                    ShiftCipherState.count++;
                                }
                            }
                            decoded = builder.toString();
                        }
                        return decoded;
                    }
                };
                // Runs the task on the shared executor, so reportRevenue returns before the event
                // is sent.
                TaskRunner.submit(baseTask, ExecutorHolder.getInstance().getExecutor());
                int nextStep = lastSequence + 123;
                // Advances the shared counter only after a successful submission.
                sequence = nextStep % 128;
            }
            return;
        }
        validateRevenue(revenue);
        throw new NullPointerException();
    }

    /**
     * Returns true only when every check passes; each failed check logs a pair of decoded strings
     * through DebugLogger, while a null record returns false without logging.
     */
    private boolean validateRevenue(ISAdQualityCustomMediationRevenue revenue) {
        if (revenue != null) {
            int step = sequence + 29;
            lastSequence = step % 128;
            boolean odd = step % 2 != 0;
            double amount = revenue.getRevenue();
            // The threshold depends on parity: from sequence 1, step is 30 (even), so only
            // negative amounts are rejected; on an odd step an amount of 0.5 would also be
            // rejected, because the limit becomes 1.0.
            if (odd ? amount < 1.0 : amount < 0.0) {
                char keyChar = (char) (58361 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                DebugLogger.log(decodeAt("\0\0\0\0", keyChar,
                        "",
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1, "")
                        .intern(),
                        decodeTable(null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        "")
                        .intern());
                return false;
            }
            // Checked before the ad type, so a record with both an unknown network and an
            // unsupported type logs only the network message.
            if (!isKnownNetwork(revenue.getMediationNetwork())) {
                int nextStep = lastSequence + 33;
                sequence = nextStep % 128;
                String tag = decodeAt("\0\0\0\0", (char) (58361 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        "",
                        TextUtils.getOffsetBefore("", 0), "").intern();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                DebugLogger.log(tag,
                        decodeAt("\0\0\0\0",
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        "",
                        View.resolveSize(0, 0), "").intern());
                return false;
            }
            // This is the only path that returns true.
            if (isSupportedAdType(revenue.getAdType())) {
                return true;
            }
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            DebugLogger.log(decodeAt("\0\0\0\0", (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58360),
                    "",
                    TextUtils.getOffsetBefore("", 0), "").intern(),
                    decodeAt("\0\0\0\0", (char) (TextUtils.getCapsMode("", 0, 0) + 5110),
                    "",
                    View.getDefaultSize(0, 0), "").intern());
        }
        // Reached after the ad-type failure is logged, and directly when revenue is null.
        return false;
    }

    /**
     * A network passes only when it is non-null and networkName maps it to a non-empty string;
     * constants without a branch there map to "" and fail.
     */
    private static boolean isKnownNetwork(ISAdQualityMediationNetwork network) {
        int step = sequence + 3;
        lastSequence = step % 128;
        if (network != null && !TextUtils.isEmpty(networkName(network))) {
            int nextStep = sequence + 117;
            lastSequence = nextStep % 128;
            return true;
        }
        return false;
    }

    private static boolean isSupportedAdType(ISAdQualityAdType adType) {
        int step = sequence + 15;
        lastSequence = step % 128;
        if (step % 2 == 0) {
            // INTERSTITIAL, VIDEO and REWARDED_VIDEO pass at once, REWARDED is tested only after
            // those three, and other types reach the false return.
            if (adType != ISAdQualityAdType.INTERSTITIAL && adType != ISAdQualityAdType.VIDEO
                    && adType != ISAdQualityAdType.REWARDED_VIDEO) {
                int nextStep = lastSequence + 63;
                sequence = nextStep % 128;
                if (nextStep % 2 == 0) {
                    throw new NullPointerException();
                }
                if (adType != ISAdQualityAdType.REWARDED) {
                    int lastStep = sequence + 53;
                    lastSequence = lastStep % 128;
                    return false;
                }
            }
            return true;
        }
        throw new NullPointerException();
    }

    /**
     * The network name is computed again here rather than reused from validation, so it goes
     * through the same mapping that isKnownNetwork checked.
     */
    private static JSONObject toPayload(ISAdQualityCustomMediationRevenue revenue) {
        RevenuePayloadBuilder builder = new RevenuePayloadBuilder();
        builder.setIncluded(true);
        builder.setRevenue(revenue.getRevenue());
        builder.setNetwork(networkName(revenue.getMediationNetwork()));
        builder.setPlacement(revenue.getPlacement());
        JSONObject payload = builder.build();
        // Uses lastSequence as left by the preceding networkName call; the parity of the result
        // picks the branch.
        int step = lastSequence + 103;
        sequence = step % 128;
        if (step % 2 != 0) {
            return payload;
        }
        ((MediationRevenueReporter) null).hashCode();
        throw new NullPointerException();
    }

    /**
     * Maps each listed network constant to a decoded name and returns "" for null or any unlisted
     * value; for ADMOB and MAX, the counter's parity picks between two decode calls.
     */
    private static String networkName(ISAdQualityMediationNetwork network) {
        int step = sequence + 73;
        lastSequence = step % 128;
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            int nextStep = sequence + 117;
            lastSequence = nextStep % 128;
            if (nextStep % 2 != 0) {
                return decodeAt("\0\0\0\0", (char) (8389 >>> ExpandableListView.getPackedPositionType(0L)),
                        "", 928402126 >> (ViewConfiguration.getTouchSlop() >>> 126),
                        "").intern();
            }
            return decodeAt("\0\0\0\0", (char) (ExpandableListView.getPackedPositionType(0L) + 9781),
                    "", (ViewConfiguration.getTouchSlop() >> 8) + 928402126,
                    "").intern();
        }
        if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            int nextStep = sequence + 51;
            lastSequence = nextStep % 128;
            return decodeTable(null, null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    "").intern();
        }
        if (network == ISAdQualityMediationNetwork.HELIUM) {
            char keyChar = (char) (41598 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            return decodeAt("\0\0\0\0", keyChar, "",
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, "")
                    .intern();
        }
        if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return decodeTable(null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    "").intern();
        }
        if (network == ISAdQualityMediationNetwork.MAX) {
            int nextStep = sequence + 73;
            lastSequence = nextStep % 128;
            if (nextStep % 2 != 0) {
                return decodeTable(null, null, 35 / TextUtils.indexOf("", "", 0, 1),
                        "").intern();
            }
            return decodeTable(null, null, TextUtils.indexOf("", "", 0, 0) + 127,
                    "").intern();
        }
        if (network == ISAdQualityMediationNetwork.UNITY) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float maxVolume = AudioTrack.getMaxVolume();
            return decodeAt("\0\0\0\0", (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                    "",
                    1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern();
        }
        if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            int nextStep = sequence + 51;
            lastSequence = nextStep % 128;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            return decodeAt("\0\0\0\0", (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                    "",
                    ViewConfiguration.getKeyRepeatTimeout() >> 16, "").intern();
        }
        if (network == ISAdQualityMediationNetwork.OTHER) {
            return decodeAt("\0\0\0\0", (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43769),
                    "", -782174107 - TextUtils.getOffsetAfter("", 0),
                    "").intern();
        }
        // The empty result is what makes isKnownNetwork reject the network.
        return "";
    }

    // Decodes an obfuscated string with a four-slot multiply/carry mixer.
    private static String decodeAt(String seed, char keyChar, String data, int shift, String key) {
        // Null inputs become null arrays; key and seed must each hold at least four chars, because
        // slots 0 to 3 of both clones are read.
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String decoded;
        synchronized (CipherState.lock) {
            // The cloned arrays are worked on, so the caller's strings are left unchanged.
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            // keyChar perturbs only the first state slot and shift only the third carry slot
            // before mixing starts.
            state[0] = (char) (keyChar ^ state[0]);
            carry[2] += (char) shift;
            // The output has the same length as data, so empty data yields an empty string.
            int length = dataChars.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // The slots rotate with the index: at index 0, carry comes from slot 2 and slot 3
                // is overwritten; at index 1, from slot 3 into slot 0.
                int carryIndex = (CipherState.index + 2) % 4;
                int slot = (CipherState.index + 3) % 4;
                // A multiply-with-carry step: the remainder modulo 65535 becomes the new state
                // value, and the quotient becomes the carry for the next round.
                CipherState.mixed = (char) ((state[CipherState.index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[slot] = (char) ((state[slot] * 32718 + carry[carryIndex]) / 65535);
                state[slot] = CipherState.mixed;
                // The long mixSeed widens the XOR to long, and the cast back to char keeps only
                // the low 16 bits.
                result[CipherState.index] = (char) (state[slot] ^ dataChars[CipherState.index] ^ mixSeed ^ mixKey ^ mixChar);
                CipherState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    // Decodes an obfuscated string by reverse lookup in the character table.
    private static String decodeTable(String charData, int[] intData, int shift, String byteData) {
        try {
            byte[] bytes = byteData != null ? byteData.getBytes("") : null;
            char[] chars = charData != null ? charData.toCharArray() : null;
            String decoded;
            // The lock protects the shared TableCipherState length and index fields used as loop
            // variables.
            synchronized (TableCipherState.lock) {
                char[] source = table;
                int offset = tableOffset;
                if (byteTableMode) {
                    char[] result = new char[TableCipherState.length = bytes.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        // Input is read from last to first, so the output order is reversed; the
                        // byte path adds shift to the value, for example byte 10 with shift 3
                        // reads table[13], and then subtracts tableOffset.
                        result[TableCipherState.index] = (char) (source[bytes[TableCipherState.length - 1 - TableCipherState.index] + shift] - offset);
                        TableCipherState.index++;
                    }
                    return new String(result);
                }
                if (charTableMode) {
                    char[] result = new char[TableCipherState.length = chars.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        // The char and int paths subtract shift instead of adding it.
                        result[TableCipherState.index] = (char) (source[chars[TableCipherState.length - 1 - TableCipherState.index] - shift] - offset);
                        TableCipherState.index++;
                    }
                    return new String(result);
                }
                char[] result = new char[TableCipherState.length = intData.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    result[TableCipherState.index] = (char) (source[intData[TableCipherState.length - 1 - TableCipherState.index] - shift] - offset);
                    TableCipherState.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged through rethrow; the throw keyword
            // only satisfies the compiler, because rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so even a checked exception leaves without being
        // declared.
        throw (T) thrown;
    }
}
