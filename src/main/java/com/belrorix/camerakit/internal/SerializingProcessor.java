/*
 * Serializes signals into a downstream processor so that only one thread delivers at a time. A
 * caller that finds another delivery running queues its signal under the lock and returns. The
 * delivering thread then drains the queue until it is empty. Once completion or an error has been
 * accepted, terminated blocks further signals. Subscribers attach directly to downstream.
 */
package com.belrorix.camerakit.internal;

public final class SerializingProcessor extends EventProcessor {
    public final EventProcessor downstream;
    /**
     * Guarded by this; true while some thread is delivering to downstream.
     */
    public boolean emitting;
    /**
     * Volatile so the checks outside the lock can cheaply skip work after termination; every path
     * checks it again inside the lock.
     */
    public volatile boolean terminated;
    /**
     * Created on demand by whichever signal finds emitting set. drainQueue takes it and sets the
     * field to null under the lock.
     */
    public EventQueue queue;

    public SerializingProcessor(EventProcessor downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void subscribeActual(EventSubscriber subscriber) {
        this.downstream.subscribe(subscriber);
    }


    @Override
    public final void onComplete() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            this.terminated = true;
            // Another thread is delivering, so completion is queued for that thread to hand on.
            if (this.emitting) {
                EventQueue queue2 = this.queue;
                if (queue2 == null) {
                    queue2 = new EventQueue();
                    this.queue = queue2;
                }
                queue2.add(CompletionSignal.COMPLETE);
                return;
            }
            this.emitting = true;
        }
        this.downstream.onComplete();
    }


    @Override
    public final void onError(Throwable th) {
        boolean z;
        if (this.terminated) {
            // An error arriving after termination cannot go downstream, so it is passed to the
            // global error hook instead of being lost.
            PluginHooks.reportError(th);
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                z = true;
            } else {
                this.terminated = true;
                if (this.emitting) {
                    EventQueue queue2 = this.queue;
                    if (queue2 == null) {
                        queue2 = new EventQueue();
                        this.queue = queue2;
                    }
                    // The error takes the first slot of the queue.
                    queue2.head[0] = new ErrorNotification(th);
                    return;
                }
                this.emitting = true;
                z = false;
            }
        }
        // z is true when termination won the race inside the lock; that error is reported to the
        // global hook as well.
        if (z) {
            PluginHooks.reportError(th);
        } else {
            this.downstream.onError(th);
        }
    }


    @Override
    public final void onSubscribe(ReactiveSubscription subscription) {
        boolean z;
        if (!this.terminated) {
            synchronized (this) {
                if (!this.terminated) {
                    if (this.emitting) {
                        EventQueue queue2 = this.queue;
                        if (queue2 == null) {
                            queue2 = new EventQueue();
                            this.queue = queue2;
                        }
                        queue2.add(new SubscriptionNotice(subscription));
                        return;
                    }
                    this.emitting = true;
                    z = false;
                } else {
                    z = true;
                }
            }
            if (!z) {
                this.downstream.onSubscribe(subscription);
                // Draining after delivery hands on any signals queued while downstream was busy.
                drainQueue();
                return;
            }
        }
        // After termination, whether seen before or inside the lock, a new subscription is
        // cancelled instead of being passed on.
        subscription.cancel();
    }


    @Override
    public final void onNext(Object obj) {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.emitting) {
                EventQueue queue2 = this.queue;
                if (queue2 == null) {
                    queue2 = new EventQueue();
                    this.queue = queue2;
                }
                queue2.add(obj);
                return;
            }
            this.emitting = true;
        }
        this.downstream.onNext(obj);
        drainQueue();
    }


    /**
     * Loops until no queue remains and clears emitting in that same locked block. A signal
     * arriving between batches is therefore either queued and picked up on the next pass, or
     * delivered by its own thread once emitting is false.
     */
    public final void drainQueue() {
        while (true) {
            EventQueue queue2;
            synchronized (this) {
                queue2 = this.queue;
                if (queue2 == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // The batch is emitted outside the lock, so other threads can queue new signals
            // meanwhile.
            queue2.emitTo(this.downstream);
        }
    }

}
