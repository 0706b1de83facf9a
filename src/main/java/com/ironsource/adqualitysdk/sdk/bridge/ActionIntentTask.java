package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class ActionIntentTask extends BaseTask {
    // Counters driving the opaque branch checks below.
    private static int index;
    private static int seed = 1;
    // Width of the substitution grid used by decodeString.
    private static char gridWidth = '\u0006';
    private static char[] table = {};
    final IntentReceiverHelper outer;
    private Intent intent;
    private Context context;

    ActionIntentTask(IntentReceiverHelper outer, Intent intent, Context context) {
        this.outer = outer;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        boolean matches;
        try {
            String action = this.intent.getAction();
            int actionLength = 35 - TextUtils.lastIndexOf("", '0', 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            matches = action.equals(decodeString(actionLength,
                    (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 34),
                    "").intern());
        } catch (Exception e) {
            String tag = IntentReceiverHelper.getTag();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorLogger.logError(tag,
                    decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17,
                            (byte) (View.resolveSizeAndState(0, 0, 0) + 64),
                            "").intern(),
                    e, false);
            return;
        }

        if (matches) {
            int step = seed + 13;
            index = step % 128;
            try {
                String tag = IntentReceiverHelper.getTag();
                float maxVolume = AudioTrack.getMaxVolume();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                DebugLogger.log(tag,
                        decodeString(28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (byte) (9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                "").intern());
                if (this.intent.getBooleanExtra(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14,
                        (byte) (TextUtils.getOffsetAfter("", 0) + 100),
                        "").intern(), false)) {
                    DebugLogger.log(IntentReceiverHelper.getTag(),
                            decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 31,
                                    (byte) (2 - KeyEvent.getDeadChar(0, 0)),
                                    "").intern());
                    TaskRunner.runAsync(new FlaggedIntentTask(this));
                    return;
                }
                if (IntentReceiverHelper.isReady(this.outer, this.context)) {
                    TaskRunner.runAsync(new ReadyIntentTask(this));
                    return;
                }
                TaskRunner.runAsync(new DefaultIntentTask(this));
            } catch (Exception e) {
                String tag = IntentReceiverHelper.getTag();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ErrorLogger.logError(tag,
                        decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17,
                                (byte) (View.resolveSizeAndState(0, 0, 0) + 64),
                                "").intern(),
                        e, false);
                return;
            }
        }

        int tail = seed + 81;
        index = tail % 128;
        if (tail % 2 != 0) {
            super.hashCode();
            throw null;
        }
    }

    // Decodes a string pairwise through the character grid in table.
    private static String decodeString(int length, byte shift, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (DecodeState.lock) {
            char[] grid = table;
            char width = gridWidth;
            char[] result = new char[length];
            // An odd trailing character is only shifted.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.numChar1 = source[DecodeState.index];
                    DecodeState.numChar2 = source[DecodeState.index + 1];
                    if (DecodeState.numChar1 == DecodeState.numChar2) {
                        result[DecodeState.index] = (char) (DecodeState.numChar1 - shift);
                        result[DecodeState.index + 1] = (char) (DecodeState.numChar2 - shift);
                    } else {
                        DecodeState.row1 = DecodeState.numChar1 / width;
                        DecodeState.col1 = DecodeState.numChar1 % width;
                        DecodeState.row2 = DecodeState.numChar2 / width;
                        DecodeState.col2 = DecodeState.numChar2 % width;
                        if (DecodeState.col1 == DecodeState.col2) {
                            DecodeState.row1 = (DecodeState.row1 + width - 1) % width;
                            DecodeState.row2 = (DecodeState.row2 + width - 1) % width;
                            int first = DecodeState.row1 * width + DecodeState.col1;
                            int second = DecodeState.row2 * width + DecodeState.col2;
                            result[DecodeState.index] = grid[first];
                            result[DecodeState.index + 1] = grid[second];
                        } else if (DecodeState.row1 == DecodeState.row2) {
                            DecodeState.col1 = (DecodeState.col1 + width - 1) % width;
                            DecodeState.col2 = (DecodeState.col2 + width - 1) % width;
                            int first = DecodeState.row1 * width + DecodeState.col1;
                            int second = DecodeState.row2 * width + DecodeState.col2;
                            result[DecodeState.index] = grid[first];
                            result[DecodeState.index + 1] = grid[second];
                        } else {
                            int first = DecodeState.row1 * width + DecodeState.col2;
                            int second = DecodeState.row2 * width + DecodeState.col1;
                            result[DecodeState.index] = grid[first];
                            result[DecodeState.index + 1] = grid[second];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
