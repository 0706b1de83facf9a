package com.ironsource.adqualitysdk.sdk.bridge;

abstract class BaseTask implements Runnable {
    public abstract void execute() throws Exception;

    // A failing task is logged, never thrown into the app that hosts the library.
    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable thrown) {
            ErrorLogger.logError(getClass().getName(), "task failed", thrown, false);
        }
    }
}
