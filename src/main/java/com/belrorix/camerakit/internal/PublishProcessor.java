/*
 * Multicasts items while remembering the latest one, so each new subscriber first receives the
 * stored value or terminal notification and then later items. Subscribers live in a copy-on-write
 * array swapped by compareAndSet. The value and a version counter change together under the write
 * lock and are read together under the read lock when a subscriber joins. The first terminal event
 * is recorded in terminalEvent and stored as the last value, and the array becomes
 * TERMINATED_SUBSCRIBERS, so later subscribers get the outcome directly.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishProcessor extends Flowable {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * These two zero-length arrays are told apart by identity, so a terminated processor is never
     * mistaken for one with no subscribers.
     */
    public static final BufferedSubscription[] EMPTY_SUBSCRIBERS = new BufferedSubscription[0];
    public static final BufferedSubscription[] TERMINATED_SUBSCRIBERS = new BufferedSubscription[0];
    /**
     * Goes up by one per item or terminal event and travels with each delivery; a joining
     * subscriber records the value current at its snapshot as emitted.
     */
    public long version;
    public final Lock writeLock;
    public final AtomicReference value = new AtomicReference();
    public final Lock readLock;
    public final AtomicReference subscribers;
    public final AtomicReference terminalEvent;

    public static PublishProcessor create() {
        return new PublishProcessor();
    }

    public static PublishProcessor createWithValue() {
        EmptyLists empty = EmptyLists.INSTANCE;
        PublishProcessor processor = new PublishProcessor();
        // Seeding the value means the first subscriber receives EmptyLists.INSTANCE straight away
        // instead of waiting for onNext.
        processor.value.lazySet(empty);
        return processor;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        BufferedSubscription subscription = new BufferedSubscription(subscriber, this);
        // onSubscribe runs before the subscription is added, so a subscriber that cancels there is
        // caught by the done check after the add.
        subscriber.onSubscribe(subscription);
        while (true) {
            BufferedSubscription[] current = (BufferedSubscription[]) this.subscribers.get();
            // The TERMINATED marker means normal completion; any other stored Throwable is
            // delivered as an error.
            if (current == TERMINATED_SUBSCRIBERS) {
                Throwable error = (Throwable) terminalEvent.get();
                if (error == ExceptionUtils.TERMINATED) {
                    subscriber.onComplete();
                } else {
                    subscriber.onError(error);
                }
                return;
            }
            // The add copies into an array one slot longer; if another thread swapped the array
            // meanwhile, the compareAndSet fails and the loop retries with the fresh array.
            int length = current.length;
            BufferedSubscription[] next = new BufferedSubscription[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = subscription;
            if (this.subscribers.compareAndSet(current, next)) {
                if (subscription.done) {
                    remove(subscription);
                    return;
                } else if (!subscription.done) {
                    Object pending;
                    synchronized (subscription) {
                        // Under the subscription's monitor the initial snapshot happens at most
                        // once: it is skipped if the subscription is cancelled or fusedMode is
                        // already set, and fusedMode is set true afterwards.
                        if (subscription.done || subscription.fusedMode) {
                            return;
                        }
                        PublishProcessor processor = subscription.source;
                        Lock lock = processor.readLock;
                        // The read lock makes version and value a matching pair, since writers
                        // update both under the write lock.
                        lock.lock();
                        subscription.emitted = processor.version;
                        pending = processor.value.get();
                        lock.unlock();
                        subscription.emitting = pending != null;
                        subscription.fusedMode = true;
                    }
                    // When nothing is stored there is nothing to replay; when emit returns false,
                    // drain() follows.
                    if (pending == null || subscription.emit(pending)) {
                        return;
                    }
                    subscription.drain();
                    return;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        // Only the first terminal event wins; a repeated onComplete is ignored.
        if (!terminalEvent.compareAndSet(null, ExceptionUtils.TERMINATED)) {
            return;
        }
        CompletionSignal signal = CompletionSignal.COMPLETE;
        Lock lock = this.writeLock;
        lock.lock();
        version++;
        value.lazySet(signal);
        lock.unlock();
        // Swapping in the terminated array makes later subscribers take the direct path, and each
        // current subscriber receives the signal exactly once.
        BufferedSubscription[] subscriptions = (BufferedSubscription[]) subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
        for (BufferedSubscription subscription : subscriptions) {
            subscription.onNext(signal, version);
        }
    }

    /**
     * Identity search, then a copy without the match, retried on a lost race; an empty array or a
     * missing entry leaves everything unchanged.
     */
    public final void remove(BufferedSubscription subscription) {
        while (true) {
            BufferedSubscription[] current = (BufferedSubscription[]) subscribers.get();
            int length = current.length;
            // A zero-length array also covers the terminated state, so removal after termination
            // does nothing.
            if (length == 0) {
                return;
            }
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (current[i] == subscription) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                return;
            }
            BufferedSubscription[] next;
            // Removing the last subscriber reuses the shared empty array rather than allocating
            // one.
            if (length == 1) {
                next = EMPTY_SUBSCRIBERS;
            } else {
                next = new BufferedSubscription[length - 1];
                System.arraycopy(current, 0, next, 0, i);
                // Example: removing index 1 of three copies element 0, then element 2 into slot 1.
                System.arraycopy(current, i + 1, next, i, length - i - 1);
            }
            if (subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        ExceptionUtils.requireNonNull(error, "onError called with a null Throwable.");
        // An error arriving after termination goes to the global hook instead of being dropped.
        if (!terminalEvent.compareAndSet(null, error)) {
            PluginHooks.onError(error);
            return;
        }
        ErrorNotification notification = new ErrorNotification(error);
        Lock lock = this.writeLock;
        lock.lock();
        version++;
        this.value.lazySet(notification);
        lock.unlock();
        BufferedSubscription[] subscriptions = (BufferedSubscription[]) subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
        for (BufferedSubscription subscription : subscriptions) {
            subscription.onNext(notification, version);
        }
    }

    @Override
    public final void onSubscribe(ReactiveSubscription subscription) {
        // Used as a subscriber upstream, it cancels if already terminated and otherwise requests
        // without limit.
        if (terminalEvent.get() != null) {
            subscription.cancel();
        } else {
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object value) {
        // Null items are rejected, and items arriving after termination are ignored.
        ExceptionUtils.requireNonNull(value, "onNext called with a null value.");
        if (terminalEvent.get() != null) {
            return;
        }
        Lock lock = this.writeLock;
        lock.lock();
        version++;
        this.value.lazySet(value);
        lock.unlock();
        // A plain get, not getAndSet, so the subscriber array stays in place for later items.
        BufferedSubscription[] subscriptions = (BufferedSubscription[]) subscribers.get();
        for (BufferedSubscription subscription : subscriptions) {
            subscription.onNext(value, version);
        }
    }

    public PublishProcessor() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        // Both locks come from one ReentrantReadWriteLock, so a joining reader never overlaps an
        // update.
        readLock = ((ReadWriteLock) lock).readLock();
        writeLock = ((ReadWriteLock) lock).writeLock();
        subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
        terminalEvent = new AtomicReference();
    }
}
