/*
 * Flushes pending work once per frame while the owning FrameDispatcher is active: each runnable in
 * the owner's pending map is posted to the owner's handler, then the task reschedules itself. On
 * API 16 and later it rides a Choreographer frame callback cached on the owner, earlier it retries
 * after 50 ms, and once inactive it drops the cached callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;
import android.view.Choreographer;

import java.util.AbstractMap;
import java.util.Set;

final class FrameDispatchTask extends BaseTask {
    private FrameDispatcher owner;

    FrameDispatchTask(FrameDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if (this.owner.active) {
            AbstractMap pending = FrameDispatcher.getPending(this.owner);
            for (TaskKey taskKey : (Set<TaskKey>) pending.keySet()) {
                this.owner.handler.post((Runnable) pending.get(taskKey));
            }

            // Choreographer frame callbacks are available from API 16 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (this.owner.frameCallback == null) {
                    this.owner.frameCallback = new FrameCallbackTask(this);
                }

                Choreographer.getInstance().postFrameCallback(this.owner.frameCallback);
                return;
            }

            TaskRunner.postDelayed(this, 50L);
        } else {
            this.owner.frameCallback = null;
        }
    }
}
