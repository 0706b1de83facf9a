/*
 * Initializes the library from an ISAdQualityConfig, an app key, the Application and an optional
 * Activity. It copies config values into q's access$36800 object, then builds context-bound
 * helpers in order: ix, jb, the as registration, iz, af and av. Next it registers listeners that
 * forward events back into q, and finally runs q's closing setup calls. Later steps read objects
 * that earlier steps stored through q's access methods, so reordering can hand them unset objects.
 * Any Throwable aborts the rest, is logged through kd.ﾇ and is reported to q as EXCEPTION_ON_INIT.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

final class q$5 extends it {
    final q outer;
    private ISAdQualityConfig initConfig;
    private String appKey;
    private Application initApplication;
    /**
     * May be null; the Application is then used for jx, the af flag and the user id step.
     */
    private Activity initActivity;

    private static char[] decodeTable = new char[]{};

    q$5(q outerClass, ISAdQualityConfig config, String key, Application app, Activity act) {
        this.outer = outerClass;
        this.initConfig = config;
        this.appKey = key;
        this.initApplication = app;
        this.initActivity = act;
    }

    @Override
    public final void ﻐ() throws UnsupportedEncodingException {
        // A single try covers every step, so a failure anywhere becomes an init-failure report
        // instead of propagating to the caller.
        try {

            // Kept only when the config has a user id set; otherwise it is replaced by the af
            // object's value further down.
            String userId = this.initConfig.getUserId();

            // The log level is handed to q before any other step runs.
            q.access$36100(this.outer, this.initConfig.getLogLevel());

            m.ﾒ(decodeBytes(new int[]{}, "", false).intern(),
                    decodeBytes(new int[]{}, "", false).intern() + this.appKey);

            ik.ﾒ(this.initApplication.getApplicationContext()).ﻐ();
            q.access$37500(this.outer, this.initConfig.isTestMode());

            if (this.initConfig.isTestMode()) {
                m.ｋ(decodeBytes(new int[]{}, "", false).intern(),
                        decodeBytes(new int[]{}, "", false).intern());
            }

            // A Class.forName probe; any Throwable, including a missing class, is swallowed so
            // initialization continues.
            try {
                Class.forName(decodeBytes(new int[]{}, "", true).intern());
            } catch (Throwable ignored) {
                // the class is optional
            }

            // When an Activity was supplied, jx gets it instead of the Application.
            if (this.initActivity != null) {
                jx.ﾇ(this.initActivity);
            } else {
                jx.ﾒ(this.initApplication);
            }

            // Config values go into q's shared access$36800 object here, before af and jt.ﾇ
            // receive that same object.
            q.access$36800(this.outer).ﾒ(this.appKey);
            q.access$36800(this.outer).ﻐ(this.initConfig.getInitializationSource());
            q.access$36800(this.outer).ｋ(this.initConfig.getCoppa());
            q.access$36800(this.outer).ﾇ(this.initConfig.getDeviceIdType());
            q.access$36800(this.outer).ﻐ(this.initConfig.getMetaData());

            Context context = this.initApplication.getApplicationContext();

            q.access$37100(this.outer, context);
            q.access$37400(this.outer, new ix(context));

            q.access$35600(this.outer);
            // The jb gets the application context and am.ﻐ().
            q.access$37000(this.outer, new jb(context, am.ﻐ(), new String(new char[]{})));

            // Registers with the as singleton, passing q's ix, its access$35600 object, a q$5$1
            // callback and access$36500.
            as.ﾇ().ﻐ(
                    context,
                    q.access$37300(this.outer),
                    q.access$35600(this.outer),
                    new q$5$1(this),
                    q.access$36500(this.outer)
            );

            q.access$36900(this.outer,
                    new iz(context, q.access$37300(this.outer),
                            q.access$35600(this.outer).ﾒ()));

            // Computed once and reused by the as check below, by af and by av.
            String deviceId = ju.ﻛ(context);

            // When as.ﾇ().ﻛ returns false for the decoded key and deviceId, q.access$35900 is
            // called. The jb.a_2 callback registered later makes the same call.
            as.ﾇ().ﾇ(new aw() {
                private static int seq = 1;
                private static int counter;
                private static int keyInt;
                private static char keyChar;
                private static long keyLong = -8926427562002160189L;

                @Override
                public final void ﾒ() {
                    int next = counter + 109;
                    seq = next % 128;
                    as executor = as.ﾇ();
                    int delta = -1 - TextUtils.lastIndexOf("", '0');
                    if (!executor.ﻛ(decodeString("", delta, "",
                            (char) (58553 - View.MeasureSpec.makeMeasureSpec(0, 0)), "")
                            .intern(), deviceId)) {
                        int nextCheck = seq + 51;
                        counter = nextCheck % 128;
                        boolean odd = nextCheck % 2 != 0;
                        q.access$35900(outer);
                        if (odd) {
                            throw null;
                        }
                    }
                }

                // Decodes an encoded string with a multiply-with-carry key stream.
                private static String decodeString(String str, int n, String str2, char c, String str3) {
                    char[] arr = str3 != null ? str3.toCharArray() : null;
                    char[] data = str2 != null ? str2.toCharArray() : null;
                    char[] arr3 = str != null ? str.toCharArray() : null;
                    synchronized (g.ﻛ) {
                        char[] a = arr.clone();
                        char[] b = arr3.clone();
                        a[0] = (char) (c ^ a[0]);
                        b[2] = (char) (b[2] + (char) n);
                        int len = data.length;
                        char[] out = new char[len];
                        g.ｋ = 0;
                        while (g.ｋ < len) {
                            int idx2 = (g.ｋ + 2) % 4;
                            int idx3 = (g.ｋ + 3) % 4;
                            g.ﾇ = (char) ((a[g.ｋ % 4] * 32718 + b[idx2]) % 65535);
                            b[idx3] = (char) ((a[idx3] * 32718 + b[idx2]) / 65535);
                            a[idx3] = g.ﾇ;
                            out[g.ｋ] = (char) (a[idx3] ^ data[g.ｋ] ^ keyLong ^ keyInt ^ keyChar);
                            g.ｋ++;
                        }
                        return new String(out);
                    }
                }
            });

            // as receives q's access$35100 object, which av below also takes as its cacheObj.
            as.ﾇ().ﻐ(q.access$35100(this.outer));

            q.access$35800(this.outer, context);
            // af is given the context, the shared config object, the access$35600 object and
            // whether an Activity was supplied. It also gets deviceId and a q$5$5 callback.
            q.access$36600(
                    this.outer,
                    new af(
                            context,
                            q.access$36800(this.outer),
                            q.access$35600(this.outer),
                            this.initActivity != null,
                            deviceId,
                            new q$5$5(this)
                    )
            );

            // Without a configured user id, ﮐ() runs on the shared object and the id is read from
            // q's af object. For that reason this step must come after af is stored.
            if (!this.initConfig.isUserIdSet()) {
                q.access$36800(this.outer).ﮐ();
                userId = q.access$35300(this.outer).ﻐ();
            }

            // The JSON event listener is added only when outer.ﾒ() is true, and each event goes to
            // im.ﻐ tagged ih.Ῡ.
            if (this.outer.ﾒ()) {
                q.access$35300(this.outer).ﻛ(new ag() {
                    @Override
                    public void onEventReceived(JSONObject object) {
                        im.ﻐ(q.access$35200(outer), ih.Ῡ, object);
                    }
                });
            }

            q.access$35300(this.outer).ﾒ(new jb.a_2() {
                @Override
                public final void ｋ() {
                    q.access$35900(outer);
                }
            });

            bc timeEvents = new bc();
            iz cacheObj = q.access$35100(this.outer);
            af serverObj = q.access$35300(this.outer);
            // Results from av are routed back to q: success to access$35500, failure with its
            // error and message to access$36400.
            ISAdQualityInitListener listener = new ISAdQualityInitListener() {
                @Override
                public final void adQualitySdkInitSuccess() {
                    q.access$35500(outer);
                }

                @Override
                public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                    q.access$36400(outer, error, message);
                }
            };

            q.access$35700(this.outer,
                    new av(cacheObj, serverObj, deviceId, timeEvents, listener));

            // Ad events are forwarded only when q's access$34900 listener is non-null, and that is
            // checked again on every event.
            q.access$35400(this.outer).ｋ(new ISAdQualityAdListener() {
                @Override
                public final void adDisplayed(String adUnitId, ISAdQualityAdType type) {
                    if (q.access$34900(outer) != null) {
                        q.access$34900(outer).adDisplayed(adUnitId, type);
                    }
                }

                @Override
                public final void adClosed(String adUnitId, ISAdQualityAdType type) {
                    if (q.access$34900(outer) != null) {
                        q.access$34900(outer).adClosed(adUnitId, type);
                    }
                }
            });

            // ak wraps q's av object and an wraps its af object, so both depend on the steps
            // above.
            q.access$36700(this.outer,
                    new ak(q.access$35400(this.outer)));

            q.access$37200(this.outer,
                    new an(q.access$35300(this.outer)));

            m.ﻐ(decodeBytes(new int[]{}, "", false).intern(),
                    decodeBytes(new int[]{}, "", false).intern() + q.access$35600(this.outer).ｋ());

            // The Activity is preferred as the context for the user id step when one was given.
            Context sendContext = this.initActivity != null ? this.initActivity : context;
            q.access$36000(this.outer, sendContext, userId);

            q.access$36300(this.outer, context);

            q.access$34600(this.outer);

            q.access$34800(this.outer);

        } catch (Throwable throwable) {
            // The same decoded message is both logged and passed to q along with
            // EXCEPTION_ON_INIT.
            String errorMessage = decodeBytes(new int[]{}, "", true).intern();
            kd.ﾇ(decodeBytes(new int[]{}, "", false).intern(), errorMessage, throwable, true, false, true);
            q.access$36400(this.outer, ISAdQualityInitError.EXCEPTION_ON_INIT, errorMessage);
        }
    }

    // Decodes a slice of the char table: bit-expansion, rotation, optional reversal and offset.
    private static String decodeBytes(int[] info, String str, boolean flag) throws UnsupportedEncodingException {
        // info must hold offset, length, key and shift in that order, and the slice
        // decodeTable[offset, offset+length) must exist.
        byte[] bits = str != null ? str.getBytes("") : null;
        synchronized (f.ﻐ) {
            int offset = info[0];
            int length = info[1];
            int key = info[2];
            int shift = info[3];

            char[] arr = decodeTable;
            char[] newArr = new char[length];
            System.arraycopy(arr, offset, newArr, 0, length);

            if (bits != null) {
                char[] temp = new char[length];
                char ref = 0;
                f.ﾒ = 0;
                // Each char becomes twice itself plus its bit minus the previous output char. For
                // example, 5 with bit 1 after an output of 3 gives 10 + 1 - 3 = 8.
                while (f.ﾒ < length) {
                    if (bits[f.ﾒ] == 1) {
                        temp[f.ﾒ] = (char) ((newArr[f.ﾒ] << 1) + 1 - ref);
                    } else {
                        temp[f.ﾒ] = (char) ((newArr[f.ﾒ] << 1) - ref);
                    }
                    ref = temp[f.ﾒ];
                    f.ﾒ++;
                }
                newArr = temp;
            }

            // This rotates left by shift: with length 5 and shift 2, [a,b,c,d,e] becomes
            // [c,d,e,a,b].
            if (shift > 0) {
                char[] copy = new char[length];
                System.arraycopy(newArr, 0, copy, 0, length);
                System.arraycopy(copy, 0, newArr, length - shift, shift);
                System.arraycopy(copy, shift, newArr, 0, length - shift);
            }

            // The reversal runs after the rotation, so the two steps cannot be swapped without
            // changing the result.
            if (flag) {
                char[] rev = new char[length];
                f.ﾒ = 0;
                while (f.ﾒ < length) {
                    rev[f.ﾒ] = newArr[length - f.ﾒ - 1];
                    f.ﾒ++;
                }
                newArr = rev;
            }

            // A positive key is subtracted from every char as the last step.
            if (key > 0) {
                f.ﾒ = 0;
                while (f.ﾒ < length) {
                    newArr[f.ﾒ] = (char) (newArr[f.ﾒ] - info[2]);
                    f.ﾒ++;
                }
            }

            return new String(newArr);
        }
    }
}
