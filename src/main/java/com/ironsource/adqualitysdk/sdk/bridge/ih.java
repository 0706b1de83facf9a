/*
 * Enum with the single constant Ῡ, the type of im.ﻐ's kind argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

enum ih {
    Ῡ
}
