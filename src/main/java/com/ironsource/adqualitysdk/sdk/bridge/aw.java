/*
 * No-argument callback; q$5$1 implements it, and as's methods take one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

interface aw {
    void ﾒ();
}
