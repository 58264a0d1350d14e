/*
 * A client stream that belongs to a stream pool. It adds a wait_for_ready entry to the request
 * metadata when the call options ask for it. When the stream closes, it removes itself from the
 * pool's stream set under the pool's state lock, cancelling the pool's idle task once nothing
 * active remains.
 */
package com.belrorix.camerakit.internal;

public final class PooledClientStream extends StartableTask {
    public final StreamPool pool;
    public final CallInfo callInfo;
    public final Source2[] tracers;
    /**
     * Captured from the creating thread's context at construction.
     */
    public final ScopedContext lock = ScopedContext.current();

    public PooledClientStream(StreamPool streamPool, CallInfo callInfo, Source2[] source2Arr) {
        super();
        this.pool = streamPool;
        this.callInfo = callInfo;
        this.tracers = source2Arr;
    }

    @Override
    public final void applyMetadata(ParamsBuilder paramsBuilder) {
        // A null waitForReady counts as false.
        if (Boolean.TRUE.equals(this.callInfo.options.waitForReady)) {
            paramsBuilder.entries.add("wait_for_ready");
        }
        super.applyMetadata(paramsBuilder);
    }

    @Override
    public final void startTracers() {
        for (Source2 tracer : this.tracers) {
            // Only dereferences each tracer, so a null entry throws NullPointerException.
            tracer.getClass();
        }
    }

    @Override
    public final void onStreamClosed(Request request) {
        super.onStreamClosed(request);
        synchronized (this.pool.stateLock) {
            if (this.pool.idleTimeout != null) {
                boolean remove = this.pool.streams.remove(this);
                // Cancels only when this stream really was in the set and its removal leaves none
                // active; if a shutdown is pending, the idle timeout is also cancelled and
                // cleared.
                if (!this.pool.hasActiveStreams() && remove) {
                    TaskTracker tracker = this.pool.tracker;
                    tracker.cancel(this.pool.idleTask);
                    if (this.pool.shutdown != null) {
                        TaskTracker tracker2 = this.pool.tracker;
                        tracker2.cancel(this.pool.idleTimeout);
                        this.pool.idleTimeout = null;
                    }
                }
            }
        }
        // Runs on every close, after the lock is released.
        this.pool.tracker.reset();
    }
}
