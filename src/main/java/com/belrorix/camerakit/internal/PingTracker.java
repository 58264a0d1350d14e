/*
 * Tracks callbacks waiting for a single outcome. shutdown() reports the ticker's elapsed
 * nanoseconds and failWith() reports an exception; whichever runs first wins, and later calls to
 * either do nothing. Callbacks registered before that point are kept in insertion order and run on
 * their own executors once the outcome is known. Callbacks added afterwards are scheduled at once
 * with the stored outcome.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PingTracker {
    public static final Logger logger = Logger.getLogger(PingTracker.class.getName());
    public final long id;
    public final ElapsedStopwatch ticker;
    public LinkedHashMap callbacks = new LinkedHashMap();
    public boolean shutdown;
    public long shutdownTimeNanos;
    public Throwable failure;

    public PingTracker(long id, ElapsedStopwatch ticker) {
        this.id = id;
        this.ticker = ticker;
    }

    public final void shutdown() {
        long nanos;
        Map copy;
        synchronized (this) {
            if (shutdown) {
                return;
            }
            shutdown = true;
            // After completion, callbacks is null and shutdown is true. addCallback relies on
            // this, touching the map only while shutdown is false.
            nanos = shutdownTimeNanos = ticker.elapsed(TimeUnit.NANOSECONDS);
            copy = callbacks;
            callbacks = null;
        }
        // Callbacks are dispatched after the lock is released, so a callback its executor runs
        // inline does not run while this object's lock is held. An executor that throws is logged,
        // and the loop moves on to the rest.
        for (Map.Entry entry : (Set<Map.Entry>) copy.entrySet()) {
            Executor value = (Executor) entry.getValue();
            PingCallback key = (PingCallback) entry.getKey();
            PingSuccessTask task = new PingSuccessTask(key, nanos);
            try {
                value.execute(task);
            } catch (Throwable t) {
                logger.log(Level.SEVERE, "Failed to execute PingCallback", t);
            }
        }
    }

    public final void failWith(ProcessingException5 e) {
        Map map;
        synchronized (this) {
            if (shutdown) {
                return;
            }
            shutdown = true;
            failure = e;
            map = callbacks;
            callbacks = null;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            PingCallback key = (PingCallback) entry.getKey();
            Executor value = (Executor) entry.getValue();
            KeepaliveFailureTask fb = new KeepaliveFailureTask(key, e);
            try {
                value.execute(fb);
            } catch (Throwable t) {
                logger.log(Level.SEVERE, "Failed to execute PingCallback", t);
            }
        }
    }

    public final void addCallback(PingCallback callback, CallbackExecutor executor) {
        Runnable task;
        synchronized (this) {
            if (!shutdown) {
                // Registering the same callback twice keeps one entry with the latest executor.
                callbacks.put(callback, executor);
                return;
            }
            Throwable failure = this.failure;
            if (failure != null) {
                task = new KeepaliveFailureTask(callback, failure);
            } else {
                long shutdownTimeNanos = this.shutdownTimeNanos;
                task = new PingSuccessTask(callback, shutdownTimeNanos);
            }
        }
        try {
            executor.execute(task);
        } catch (Throwable t) {
            logger.log(Level.SEVERE, "Failed to execute PingCallback", t);
        }
    }
}
