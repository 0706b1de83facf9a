/*
 * Three ways to run a BaseTask: on the shared single-thread executor, on the main thread after a
 * delay, or on any executor the caller passes in.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class TaskRunner {
    private TaskRunner() {
    }

    static void runAsync(BaseTask task) {
        submit(task, ExecutorHolder.getInstance().getExecutor());
    }

    static void postDelayed(BaseTask task, long delayMillis) {
        // Builds a new main-looper Handler on each call; the delay is in milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    static void submit(BaseTask task, Executor executor) {
        executor.execute(task);
    }
}
