/*
 * Serializes signals from an upstream source to a downstream subscriber, so concurrent onNext,
 * onError and onComplete calls never reach it at the same time. The first caller delivers directly
 * under the emitting flag, and later callers queue their signal for that caller to drain. A null
 * item cancels upstream and is turned into an error. request and cancel pass straight through to
 * the handle set in onSubscribe.
 */
package com.belrorix.camerakit.internal;

public final class UpstreamPublisher implements ReactiveSubscriber, SubscriptionHandle {
    public final Subscriber2 downstream;

    public SubscriptionHandle upstream;

    /**
     * Created lazily to hold signals that arrive while another thread is emitting; guarded by
     * this.
     */
    public EventQueue queue;

    /**
     * True while one thread delivers to downstream; guarded by this.
     */
    public boolean emitting;

    /**
     * Volatile so the fast-path checks outside the lock can drop signals once termination has been
     * seen.
     */
    public volatile boolean terminated;

    public UpstreamPublisher(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onNext(Object item) {
        if (terminated) {
            return;
        }

        if (item == null) {
            upstream.cancel();
            onError(ExceptionUtils.createNullPointerException("onNext called with a null value."));
            return;
        }

        EventQueue emissionsQueue;
        synchronized (this) {
            // Checked again under the lock, because another thread may have terminated after the
            // first check.
            if (terminated) {
                return;
            }
            if (emitting) {
                emissionsQueue = queue;
                if (emissionsQueue == null) {
                    emissionsQueue = new EventQueue();
                    queue = emissionsQueue;
                }
                emissionsQueue.add(item);
                return; // another emission is in progress; it drains the queue
            }
            emitting = true;
        }

        // Delivered outside the lock; this thread then drains any signals that were queued
        // meanwhile.
        downstream.onNext(item);
        drainQueue();
    }

    /**
     * drain the queued events into {@link #downstream} until the queue is empty or terminated
     */
    public final void drainQueue() {
        EventQueue emissionsQueue;
        while (true) {
            synchronized (this) {
                // The whole queue is taken under the lock and delivered outside it. emitting is
                // cleared only when no queue remains, so a signal queued during delivery is never
                // left behind.
                emissionsQueue = queue;
                if (emissionsQueue == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            // When accept returns true, draining stops without clearing emitting.
            if (emissionsQueue.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // An error that arrives after termination goes to the global error handler instead of
        // downstream.
        if (terminated) {
            ErrorReporter.onError(e);
            return;
        }

        boolean reportError = false;

        EventQueue emissionsQueue;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else {
                if (emitting) {
                    // Termination is marked at once, so later signals are dropped. The error is
                    // written into the first slot of the queue's head array rather than appended.
                    terminated = true;
                    emissionsQueue = queue;
                    if (emissionsQueue == null) {
                        emissionsQueue = new EventQueue();
                        queue = emissionsQueue;
                    }
                    ErrorNotification error = new ErrorNotification(e);
                    emissionsQueue.head[0] = error;
                    return;
                }
                // Setting emitting as well keeps any concurrent signal from being delivered
                // directly to downstream.
                terminated = true;
                emitting = true;
            }
        }

        if (reportError) {
            ErrorReporter.onError(e);
            return;
        }

        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        if (terminated) {
            return;
        }

        EventQueue emissionsQueue = null;
        synchronized (this) {
            if (terminated) {
                return;
            }
            // terminated stays false in this branch, so items that arrive afterwards are still
            // queued behind the completion.
            if (emitting) {
                emissionsQueue = queue;
                if (emissionsQueue == null) {
                    emissionsQueue = new EventQueue();
                    queue = emissionsQueue;
                }
                emissionsQueue.add(CompletionSignal.COMPLETE);
                // another emission is in progress; it drains the queue
                return;
            }
            terminated = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public final void onSubscribe(SubscriptionHandle subscriptionHandle) {
        // Downstream receives this wrapper only if validate accepts the new handle.
        if (RequestValidator.validate(upstream, subscriptionHandle)) {
            upstream = subscriptionHandle;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n) {
        // Both request and cancel need onSubscribe to have set upstream first.
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }
}
