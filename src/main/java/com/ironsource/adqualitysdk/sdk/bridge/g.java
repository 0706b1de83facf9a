/*
 * Holds a static lock ﻛ, a static int ｋ and a char ﾇ.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class g {
    static final Object ﻛ = new Object();
    static int ｋ;
    static char ﾇ;
}
