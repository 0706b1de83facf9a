/*
 * Holds a static lock object ﻐ and a static int ﾒ.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class f {
    static final Object ﻐ = new Object();
    static int ﾒ;
}
