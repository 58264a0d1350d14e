/*
 * Caches every upstream item in a linked chain of 16-slot nodes and replays the whole history,
 * then the terminal event, to each subscriber. The first subscription connects to the source, and
 * later ones start replaying at once from the head. Each upstream signal is appended to the tail
 * and increments a global count, then drives replay for every current subscriber. Each subscriber
 * keeps its own node, slot and count as a cursor.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayProcessor extends ViewPresenter implements ResultObserver2
{
    public static final CacheSubscription[] EMPTY = new CacheSubscription[0];
    /**
     * A distinct empty array used as a marker: once subscribers holds it, the stream has
     * terminated and no further subscriber is added.
     */
    public static final CacheSubscription[] TERMINATED = new CacheSubscription[0];
    public final int capacity;
    public final AtomicBoolean connected;
    public Throwable error;
    public volatile boolean done;
    public final CacheNode head;
    /**
     * Total items received; incremented only after the value is stored, so a reader that sees the
     * new count also finds the value.
     */
    public volatile long index;
    /**
     * Number of filled slots in the tail node.
     */
    public int size;
    public final AtomicReference subscribers;
    public CacheNode tail;

    @Override
    public final void onSubscribe(Disposable2 disposable)
    {
    }

    @Override
    public final void onNext(Object t)
    {
        int s = size;
        // When the tail is full a new node starts: the 17th item goes to slot 0 of the second node
        // and size becomes 1.
        if (s == capacity) {
            CacheNode node = new CacheNode(s);
            node.values[0] = t;
            size = 1;
            tail.next = node;
            tail = node;
        } else {
            tail.values[s] = t;
            size = s + 1;
        }
        index++;
        for (CacheSubscription subscriber : (CacheSubscription[]) subscribers.get()) {
            replay(subscriber);
        }
    }

    @Override
    public final void onError(Throwable t)
    {
        error = t;
        done = true;
        // Swapping in TERMINATED both stops new registrations and returns every subscriber present
        // at that moment for a final replay.
        for (CacheSubscription subscriber : (CacheSubscription[]) subscribers.getAndSet(TERMINATED)) {
            replay(subscriber);
        }
    }

    @Override
    public final void onComplete()
    {
        done = true;
        for (CacheSubscription subscriber : (CacheSubscription[]) subscribers.getAndSet(TERMINATED)) {
            replay(subscriber);
        }
    }

    public final void replay(CacheSubscription subscriber)
    {
        // The subscription's counter works as a drain guard: only the caller that moves it from 0
        // drains, while others just increment it and leave.
        if (subscriber.getAndIncrement() != 0) {
            return;
        }
        long cursor = subscriber.index;
        int slot = subscriber.offset;
        CacheNode node = subscriber.node;
        ResultObserver2 observer = subscriber.downstream;
        int itemsPerNode = capacity;
        int missed = 1;
        while (true) {
            if (subscriber.disposed) {
                break;
            }
            boolean upstreamDone = done;
            boolean caughtUp = (index == cursor);
            // The terminal event is delivered only after the subscriber has seen every cached
            // item.
            if (upstreamDone && caughtUp) {
                subscriber.node = null;
                Throwable done2 = error;
                if (done2 != null) {
                    observer.onError(done2);
                } else {
                    observer.onComplete();
                }
                return;
            } else {
                if (!caughtUp) {
                    // Past the last slot of a node the cursor moves to the next node: with
                    // capacity 16, the 17th item is read from slot 0 of node two.
                    if (slot == itemsPerNode) {
                        CacheNode next = node.next;
                        node = next;
                        slot = 0;
                    }
                    observer.onNext(node.values[slot]);
                    cursor++;
                    slot++;
                } else {
                    // Saves the cursor, then subtracts the handled signals; a non-zero result
                    // means more signals came in, so the loop runs again.
                    subscriber.index = cursor;
                    subscriber.offset = slot;
                    subscriber.node = node;
                    missed = subscriber.addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            }
        }
        // A disposed subscriber drops its node reference, so it no longer holds cached chunks it
        // will not read.
        subscriber.node = null;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer)
    {
        CacheSubscription subscription = new CacheSubscription(observer, this);
        // onSubscribe runs before registration, so the observer can dispose before any item
        // arrives.
        observer.onSubscribe(subscription);
        AtomicReference atomicReference = subscribers;
        while (true) {
            CacheSubscription[] current = (CacheSubscription[]) atomicReference.get();
            if (current == TERMINATED) {
                break;
            }
            int length = current.length;
            CacheSubscription[] next = new CacheSubscription[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = subscription;
            if (atomicReference.compareAndSet(current, next)) {
                break;
            }
        }
        // Only the subscriber that flips connected from false to true subscribes this to the
        // source, and its items then arrive through onNext. Every other subscriber is replayed at
        // once. A subscriber that arrives after termination is never added but still receives the
        // full history and the end event through replay.
        if (connected.get() || !connected.compareAndSet(false, true)) {
            replay(subscription);
        } else {
            source.subscribe(this);
        }
    }

    public ReplayProcessor(Observable2 observable2)
    {
        super(observable2);
        capacity = 16;
        connected = new AtomicBoolean();
        head = new CacheNode(16);
        tail = head;
        subscribers = new AtomicReference(EMPTY);
    }
}
