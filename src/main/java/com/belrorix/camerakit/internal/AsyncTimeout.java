/*
 * Keeps pending timeouts in one static singly linked list behind a sentinel head node, ordered by
 * nanoseconds remaining. enter() computes the node's expiry and inserts it. The first enter()
 * creates the sentinel and starts a WatchdogThread. All list changes run under the
 * AsyncTimeout.class monitor, and inQueue rejects a second enter while the node is still queued.
 * Subclasses override timedOut() as a hook, and newTimeoutException() wraps an I/O failure as an
 * InterruptedIOException.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class AsyncTimeout extends Timeout {
    public static final long IDLE_TIMEOUT_MILLIS;
    public static final long IDLE_TIMEOUT_NANOS;
    public static AsyncTimeout head;
    public boolean inQueue;
    public AsyncTimeout next;
    public long timeoutAt;

    static {
        new Timeouts();
        // The idle limit is 60 seconds, kept both as 60,000 ms and 60,000,000,000 ns.
        long millis = TimeUnit.SECONDS.toMillis(60);
        IDLE_TIMEOUT_MILLIS = millis;
        IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(millis);
    }

    /**
     * The cause is attached only when one is supplied; otherwise the exception just says
     * "timeout".
     */
    public IOException newTimeoutException(IOException iOException) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (iOException != null) {
            e.initCause(iOException);
        }
        return e;
    }

    public final void enter() {
        boolean hasDeadline;
        long timeoutNanos = this.timeoutNanos;
        hasDeadline = this.hasDeadline;
        // With no timeout and no deadline there is nothing to watch, so the node is never queued.
        if (timeoutNanos != 0 || hasDeadline) {
            Class<AsyncTimeout> cls = AsyncTimeout.class;
            synchronized (cls) {
                if (inQueue) {
                    throw new IllegalStateException("Unbalanced enter/exit".toString());
                }
                inQueue = true;
                if (head == null) {
                    head = new AsyncTimeout();
                    new WatchdogThread().start();
                }
                long nanoTime = System.nanoTime();
                if (timeoutNanos != 0 && hasDeadline) {
                    // The earlier limit wins: a 5 s timeout with a deadline 3 s away gives
                    // timeoutAt = now + 3 s.
                    this.timeoutAt = Math.min(timeoutNanos, deadlineNanoTime() - nanoTime) + nanoTime;
                } else if (timeoutNanos != 0) {
                    this.timeoutAt = timeoutNanos + nanoTime;
                } else if (hasDeadline) {
                    this.timeoutAt = deadlineNanoTime();
                } else {
                    throw new AssertionError();
                }
                // Ordering compares remaining time measured from one nanoTime reading rather than
                // absolute values, which keeps comparisons correct even if nanoTime wraps.
                long j = this.timeoutAt - nanoTime;
                AsyncTimeout asyncTimeout = head;
                Intrinsics2.checkNotNull(asyncTimeout);
                while (true) {
                    AsyncTimeout asyncTimeout2 = asyncTimeout.next;
                    // The walk stops before the first node with strictly more time left, so nodes
                    // with equal expiry stay in insertion order.
                    if (asyncTimeout2 == null || j < asyncTimeout2.timeoutAt - nanoTime) {
                        break;
                    }
                    Intrinsics2.checkNotNull(asyncTimeout2);
                    asyncTimeout = asyncTimeout2;
                }
                this.next = asyncTimeout.next;
                asyncTimeout.next = this;
                // Only an insertion at the front changes the earliest expiry, so only then is a
                // thread waiting on the class monitor woken.
                if (asyncTimeout == head) {
                    cls.notify();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Hook for subclasses; the base does nothing when a timeout fires.
     */
    public void timedOut() {
    }
}
