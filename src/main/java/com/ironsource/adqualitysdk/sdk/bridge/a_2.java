/*
 * Holds a static lock object ﻐ and a static int ﻛ.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class a_2 {
    static final Object ﻐ = new Object();
    static int ﻛ;
}
