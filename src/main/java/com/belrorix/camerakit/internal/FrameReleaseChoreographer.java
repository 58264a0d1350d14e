/*
 * All state changes run on one handler thread. Message 0 fetches that thread's Choreographer,
 * message 1 and message 2 count observers up and down and start or stop frame callbacks at the
 * edges, and doFrame stores each frame time for readers on other threads.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

/**
 * Tracks the choreographer frame time on a dedicated handler thread while at least one observer is registered.
 */
public final class FrameReleaseChoreographer implements Choreographer.FrameCallback, Handler.Callback {
    public static final FrameReleaseChoreographer INSTANCE = new FrameReleaseChoreographer();

    public final Handler handler;
    /**
     * The sentinel -9223372036854775807, one above Long.MIN_VALUE, means no frame time is known;
     * it is restored when the last observer leaves.
     */
    public volatile long lastChoreographerFrameTimeNs = -9223372036854775807L;
    /**
     * Changed only inside handleMessage on the handler thread, so it needs no synchronization.
     */
    public int frameCallbackCount;
    public Choreographer choreographer;

    public static FrameReleaseChoreographer getInstance() {
        return INSTANCE;
    }

    public FrameReleaseChoreographer() {
        HandlerThread thread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        thread.start();
        handler = BuildInfo.createHandler(thread.getLooper(), this);
        // Message 0 is queued first, so the Choreographer is obtained on the handler thread's
        // looper before any message 1 or 2 is handled.
        handler.sendEmptyMessage(0);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        lastChoreographerFrameTimeNs = frameTimeNanos;
        // Re-posts itself with a 500 ms delay, so while observers remain, the stored time is
        // refreshed about twice a second rather than on every frame.
        choreographer.postFrameCallbackDelayed(this, 500);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                choreographer = Choreographer.getInstance();
                return true;
            case 1:
                frameCallbackCount++;
                // Only the step from 0 to 1 starts callbacks; later increments only count.
                if (frameCallbackCount == 1) {
                    choreographer.postFrameCallback(this);
                }
                return true;
            case 2:
                frameCallbackCount--;
                // On the step from 1 to 0, callbacks stop and the stale time is reset to the
                // sentinel.
                if (frameCallbackCount == 0) {
                    choreographer.removeFrameCallback(this);
                    lastChoreographerFrameTimeNs = -9223372036854775807L;
                }
                return true;
            default:
                return false;
        }
    }
}
