/*
 * A background task queued by the q$3$5$5$2 callback that hands q's af object a key string and a
 * payload built by jt.ﾇ. The payload combines an optional value, q's av event sender, the trusted
 * flag and q's access$36800 object. The value is the captured val$ﾇ when val$ﾒ is set, a decoded
 * literal when val$ﾇ is null, and null when val$ﾒ is clear. When val$ﻐ is set, the af object's ﻛ()
 * runs after the payload is delivered. The strings come from decode, which locks on o.ﾒ because
 * its loop index o.ﻐ is a shared static.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.util.TypedValue;

final class q$3$5$5$2$3 extends it {
    /**
     * Parent callback; the chain task.outer.this$1 leads to the enclosing q instance and its
     * captured val$ fields.
     */
    private q$3$5$5$2 callback;
    /**
     * Set by the parent to whether the received string was empty, and passed to jt.ﾇ unchanged.
     */
    private boolean trusted;

    private static char keyA = '\u41d3';
    private static char keyB = '\u0a91';
    private static char keyC = '\u3152';
    private static char keyD = '\u7dcb';
    private static int seq = 1;
    private static int counter;

    q$3$5$5$2$3(q$3$5$5$2 callback, boolean trusted) {
        this.callback = callback;
        this.trusted = trusted;
    }

    @Override
    public final void ﻐ() {
        af serverObj = q.access$35300(callback.task.outer.this$1.this$0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so the sign expression gives 1 and decode is asked
        // for 8 - 1 = 7 chars.
        String str = decode("", 8 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern();
        String value;
        // val$ﾒ decides whether any value goes into the payload; when it is false, jt.ﾇ receives
        // null.
        if (callback.task.outer.this$1.val$ﾒ) {
            if (callback.task.outer.this$1.val$ﾇ != null) {
                int next = seq + 95;
                counter = next % 128;
                value = callback.task.outer.this$1.val$ﾇ;
            } else {
                // complexToFraction with a zero value returns 0.0f, so the sign term is 0 and the
                // requested length is 4.
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                value = decode("", (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 4).intern();
            }
        } else {
            value = null;
        }
        av eventSender = q.access$35400(callback.task.outer.this$1.this$0);
        new go(q.access$35200(callback.task.outer.this$1.this$0));
        q.access$35200(callback.task.outer.this$1.this$0);
        // The payload is built only after value and eventSender are settled; the af object then
        // receives it under the key str.
        serverObj.ﻐ(str, jt.ﾇ(value, eventSender, trusted, q.access$36800(callback.task.outer.this$1.this$0)));
        if (callback.task.outer.this$1.val$ﻐ) {
            int next = seq + 69;
            counter = next % 128;
            // This is reached only when val$ﻐ is set, and always after the ﻐ call above.
            q.access$35300(callback.task.outer.this$1.this$0).ﻛ();
        }
    }

    // Decodes an encoded string with a 16-round block cipher over char pairs.
    private static String decode(String str, int i) {
        // The input is consumed in char pairs, so it needs an even length; only the first i
        // decoded chars are returned, so i must not exceed that length.
        char[] charArray = str != null ? str.toCharArray() : null;
        // o.ﻐ is a static index shared by every caller, so the whole loop must run under this
        // lock.
        synchronized (o.ﾒ) {
            char[] cArr = new char[charArray.length];
            o.ﻐ = 0;
            char[] cArr2 = new char[2];
            while (o.ﻐ < charArray.length) {
                cArr2[0] = charArray[o.ﻐ];
                cArr2[1] = charArray[o.ﻐ + 1];
                int sum = 58224;
                // Each pair goes through 16 rounds. The second char is reduced using the first,
                // then the first is reduced using the new second, and sum falls by 40503 per round
                // from 58224.
                for (int i2 = 0; i2 < 16; i2++) {
                    char c = cArr2[1];
                    char c2 = cArr2[0];
                    char c3 = (char) (c - ((c2 + sum) ^ ((c2 << 4) + keyC) ^ ((c2 >>> 5) + keyA)));
                    cArr2[1] = c3;
                    int mixed = (c3 + sum) ^ ((c3 << 4) + keyB);
                    cArr2[0] = (char) (c2 - (((c3 >>> 5) + keyD) ^ mixed));
                    sum -= 40503;
                }
                cArr[o.ﻐ] = cArr2[0];
                cArr[o.ﻐ + 1] = cArr2[1];
                o.ﻐ += 2;
            }
            return new String(cArr, 0, i);
        }
    }
}
