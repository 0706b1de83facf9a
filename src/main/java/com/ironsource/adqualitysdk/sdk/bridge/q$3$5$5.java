/*
 * A task that decodes a name from tableChars and passes it to ﾇ on q's access$34700 object. A new
 * q$3$5$5$2 goes with it as the callback for the string result. decode reads length chars starting
 * at sliceStart and XORs each with its index times seedA and with offsetAdjust. It locks on a_2.ﻐ
 * because the loop index a_2.ﻛ is a shared static.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class q$3$5$5 extends it {
    private static long seedA = -8255459638462814541L;
    private static char[] tableChars = new char[]{};

    private static int counter = 0;
    private static int index = 1;

    /**
     * Enclosing task; this.outer.this$1.this$0 is the q instance used here and by the callback.
     */
    final q$3$5 outer;

    q$3$5$5(q$3$5 outerObj) {
        this.outer = outerObj;
    }

    @Override
    public final void ﻐ() {
        // getThreadPriority returns -20..19, so priority + 20 is 0..39 and shifting right by 6
        // makes sliceStart 0.
        String decoded = decode(
                (ViewConfiguration.getLongPressTimeout() >> 16) + 14,
                android.os.Process.getThreadPriority(0) + 20 >> 6,
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 15721)
        ).intern();

        q.access$34700(this.outer.this$1.this$0)
                .ﾇ(decoded, new q$3$5$5$2(this));

        int next = counter + 67;
        index = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    // Decodes a string from the char table using an index-scaled XOR mask.
    private static String decode(int length, int sliceStart, char offsetAdjust) {
        // Holding a_2.ﻐ keeps other decoders from moving the shared index mid-loop.
        synchronized (a_2.ﻐ) {
            char[] out = new char[length];
            a_2.ﻛ = 0;
            while (a_2.ﻛ < length) {
                // The index times seedA is a long, so the XOR is done in 64 bits and the char cast
                // keeps only the low 16 bits.
                out[a_2.ﻛ] = (char) (tableChars[a_2.ﻛ + sliceStart] ^ a_2.ﻛ * seedA ^ offsetAdjust);
                a_2.ﻛ++;
            }
            return new String(out);
        }
    }
}
