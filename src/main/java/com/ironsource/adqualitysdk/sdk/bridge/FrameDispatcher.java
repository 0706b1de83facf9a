/*
 * Pending runnables sit in a concurrent map keyed by a fresh TaskKey from each add. TaskKey keeps
 * Object identity, so adding the same runnable twice makes two entries, and each entry needs its
 * own remove. start posts a FrameDispatchTask to the main thread only when the dispatcher is not
 * already active.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

// Posts each pending runnable on every frame while it is active.
final class FrameDispatcher {
    volatile boolean active;
    final Handler handler = new Handler(Looper.getMainLooper());
    Choreographer.FrameCallback frameCallback;
    private final ConcurrentHashMap<TaskKey, Runnable> pending = new ConcurrentHashMap<>();

    static AbstractMap<TaskKey, Runnable> getPending(FrameDispatcher dispatcher) {
        return dispatcher.pending;
    }

    void start() {
        if (!active) {
            active = true;
            handler.post(new FrameDispatchTask(this));
        }
    }

    /**
     * Only clears the flag; pending runnables stay in the map until they are removed.
     */
    void stop() {
        active = false;
    }

    TaskKey add(Runnable runnable) {
        TaskKey key = new TaskKey();
        pending.put(key, runnable);
        return key;
    }

    void remove(TaskKey key) {
        pending.remove(key);
    }
}
