/*
 * Holds a static lock object ﾒ and a static int ﻐ.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class o {
    static final Object ﾒ = new Object();
    static int ﻐ;
}
