/*
 * A jb.e callback that receives a string result. When the string is null or empty, it first calls
 * ｋ on q's access$34700 object with two decoded strings and a null. In every case it then queues a
 * q$3$5$5$2$3 task on TaskRunner, carrying the emptiness flag. decodeString builds text by XORing
 * input chars with a four-char multiply-with-carry state. It locks on g.ﻛ because g.ｋ and g.ﾇ are
 * shared statics.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

final class q$3$5$5$2 implements jb.e {
    /**
     * Enclosing task; the queued child walks task.outer.this$1 from here to reach q.
     */
    final q$3$5$5 task;

    private static int sequence = 1;
    private static int position;
    private static int keyInt = 917432509;
    private static long keyLong = 0L;
    private static char keyChar = 0;

    q$3$5$5$2(q$3$5$5 task) {
        this.task = task;
    }

    @Override
    public final void ﾇ(String str) {
        // TextUtils.isEmpty is true for both null and zero-length input, so both cases take the
        // reporting branch.
        boolean isEmpty = TextUtils.isEmpty(str);
        if (isEmpty) {
            int next = sequence + 69;
            position = next % 128;
            q.access$34700(task.outer.this$1.this$0)
                    .ｋ(decodeString("", ViewConfiguration.getEdgeSlop() >> 16, "\0\0\0\0",
                            (char) (60571 - AndroidCharacter.getMirror('0')),
                            "").intern(),
                            decodeString("", (android.os.Process.myTid() >> 22) - 1245706072, "\0\0\0\0",
                            (char) (52304 - View.MeasureSpec.getSize(0)), "").intern(), null);
        }
        // Runs whether or not the string was empty; isEmpty becomes the child's trusted field.
        TaskRunner.runAsync(new q$3$5$5$2$3(this, isEmpty));
        int next = sequence + 93;
        position = next % 128;
    }

    // Decodes an encoded string with a multiply-with-carry key stream.
    private static String decodeString(String str, int n, String str2, char c, String str3) {
        // str3 is the data and sets the output length. str and str2 seed the state and need at
        // least four chars each, because indices run modulo 4.
        char[] arr = str3 != null ? str3.toCharArray() : null;
        char[] arr2 = str2 != null ? str2.toCharArray() : null;
        char[] arr3 = str != null ? str.toCharArray() : null;

        synchronized (g.ﻛ) {
            char[] a = arr3.clone();
            char[] b = arr2.clone();
            // c perturbs the first state char and n is added to the third carry char before any
            // output is produced.
            a[0] = (char) (c ^ a[0]);
            b[2] = (char) (b[2] + (char) n);
            int len = arr.length;
            char[] out = new char[len];
            g.ｋ = 0;
            while (g.ｋ < len) {
                int idx2 = (g.ｋ + 2) % 4;
                int idx3 = (g.ｋ + 3) % 4;
                // Step k computes (a[k%4]*32718 + b[(k+2)%4]) % 65535 as the new value and stores
                // it in a[(k+3)%4]. For k = 0, it reads a[0] and b[2] and writes a[3], with the
                // carry going to b[3].
                g.ﾇ = (char) ((a[g.ｋ % 4] * 32718 + b[idx2]) % 65535);
                b[idx3] = (char) ((a[idx3] * 32718 + b[idx2]) / 65535);
                a[idx3] = g.ﾇ;
                // The fresh state char is XORed with the input char and the three key fields to
                // give the output.
                out[g.ｋ] = (char) (arr[g.ｋ] ^ a[idx3] ^ keyLong ^ keyInt ^ keyChar);
                g.ｋ++;
            }
            return new String(out);
        }
    }
}
