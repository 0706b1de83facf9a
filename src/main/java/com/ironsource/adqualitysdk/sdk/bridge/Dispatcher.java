/*
 * Single process-wide instance whose handler is bound to the main looper, so dispatch from any
 * thread runs the task on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

final class Dispatcher {
    private static final Dispatcher INSTANCE = new Dispatcher();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    static Dispatcher getInstance() {
        return INSTANCE;
    }

    void dispatch(BaseTask task) {
        mainHandler.post(task);
    }
}
