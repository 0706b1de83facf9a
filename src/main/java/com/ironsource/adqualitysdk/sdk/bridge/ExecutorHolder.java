/*
 * Holds one process-wide single-thread executor, so tasks sent through it run one at a time, in
 * the order they were submitted, on a background thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ExecutorHolder {
    private static final ExecutorHolder INSTANCE = new ExecutorHolder();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    static ExecutorHolder getInstance() {
        return INSTANCE;
    }

    Executor getExecutor() {
        return executor;
    }
}
