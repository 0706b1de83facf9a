/*
 * Choreographer frame callback that ignores the frame time and runs the given FrameDispatchTask on
 * that frame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

final class FrameCallbackTask implements Choreographer.FrameCallback {
    private final FrameDispatchTask task;

    FrameCallbackTask(FrameDispatchTask task) {
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        task.run();
    }
}
