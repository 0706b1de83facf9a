/*
 * Verifies that FrameDispatcher reruns a registered runnable once per Choreographer frame between
 * start and stop, and never after stop, using Robolectric's paused Choreographer and the main
 * looper's virtual clock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FrameDispatcherTest {
    private static final Duration FRAME = Duration.ofMillis(16);

    @Test
    public void pendingRunnableRunsOnEachFrameWhileActive() {
        // Paused, the Choreographer gives one frame each time the clock moves on.
        ShadowChoreographer.setPaused(true);
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        FrameDispatcher dispatcher = new FrameDispatcher();
        AtomicInteger runs = new AtomicInteger();
        dispatcher.add(runs::incrementAndGet);

        dispatcher.start();
        mainLooper.idle();
        assertEquals(1, runs.get());
        // Each 16 ms step adds one run, so the count is 2 after frame 1 and 4 after frame 3.
        for (int frame = 1; frame <= 3; frame++) {
            mainLooper.idleFor(FRAME);
            assertEquals(1 + frame, runs.get());
        }

        dispatcher.stop();
        for (int frame = 1; frame <= 3; frame++) {
            mainLooper.idleFor(FRAME);
        }
        // The count stays at the 4 it reached before stop, so the three frames after stop added no
        // runs.
        assertEquals(4, runs.get());
    }
}
