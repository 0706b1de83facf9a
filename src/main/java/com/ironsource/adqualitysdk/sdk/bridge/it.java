/*
 * BaseTask whose execute runs ﻐ, so subclasses implement ﻐ and failures are logged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

abstract class it extends BaseTask {
    public abstract void ﻐ() throws Exception;

    @Override
    public final void execute() throws Exception {
        ﻐ();
    }
}
