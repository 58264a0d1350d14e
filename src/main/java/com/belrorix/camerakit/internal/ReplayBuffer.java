/*
 * A linked-list buffer for replaying a stream. The AtomicReference itself points at the head node,
 * whose successor holds the oldest retained item, and tail marks where the next node is linked.
 * onNext, onError and complete append nodes. replay walks each subscriber forward from its saved
 * node until it reaches the tail or a terminal marker.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReplayBuffer extends AtomicReference implements ReplayStore {
    /**
     * Counts appended nodes, including terminal markers, minus the nodes dropped by removeFirst.
     */
    public int size;
    /**
     * When true, removeFirst installs an empty copy as the new head, so the head does not keep the
     * dropped-to value alive.
     */
    public final boolean bounded;
    /**
     * The last node in the list. Each append links the new node after it, then advances it.
     */
    public ReplayNode tail;

    @Override
    public final void complete() {
        Object complete = CompletionSignal.COMPLETE;
        ReplayNode replayNode = new ReplayNode(complete);
        this.tail.set(replayNode);
        this.tail = replayNode;
        this.size++;
        ReplayNode replayNode2 = (ReplayNode) get();
        // replace the head with an empty node so its value is not retained
        if (replayNode2.value != null) {
            AtomicReference atomicReference = new ReplayNode(null);
            atomicReference.lazySet(replayNode2.get());
            set(atomicReference);
        }
    }

    @Override
    public final void replay(ReplaySubscription replaySubscription) {
        // The subscription's counter guards the drain. Only the call that raises it from 0
        // replays, and other calls just bump it so the active loop runs again.
        if (replaySubscription.getAndIncrement() != 0) {
            return;
        }
        int i = 1;
        do {
            // A null saved node means this is the first replay, which starts from the current
            // head.
            ReplayNode replayNode2 = (ReplayNode) replaySubscription.node;
            if (replayNode2 == null) {
                replayNode2 = (ReplayNode) get();
                replaySubscription.node = replayNode2;
            }
            while (true) {
                if (replaySubscription.cancelled) {
                    replaySubscription.node = null;
                    return;
                }
                ReplayNode replayNode = (ReplayNode) replayNode2.get();
                if (replayNode == null) {
                    break;
                }
                Object obj = replayNode.value;
                ResultObserver resultObserver = replaySubscription.subscriber;
                // A terminal marker ends the replay. The observer gets onComplete or onError, the
                // saved node is cleared, and the method returns without lowering the counter.
                if (obj == CompletionSignal.COMPLETE) {
                    resultObserver.onComplete();
                } else {
                    if (!(obj instanceof ErrorNotification)) {
                        resultObserver.onNext(obj);
                        replayNode2 = replayNode;
                        continue;
                    }
                    resultObserver.onError(((ErrorNotification) obj).error);
                }
                replaySubscription.node = null;
                return;
            }
            // Saves the position so the next replay resumes after the last delivered item.
            // Example: with two extra calls during a pass the counter reaches 3, drops to 2, and
            // the next pass subtracts 2 to reach 0.
            replaySubscription.node = replayNode2;
            i = replaySubscription.addAndGet(-i);
        } while (i != 0);
    }

    @Override
    public final void onError(Throwable th) {
        Object error = new ErrorNotification(th);
        ReplayNode replayNode = new ReplayNode(error);
        this.tail.set(replayNode);
        this.tail = replayNode;
        this.size++;
        ReplayNode replayNode2 = (ReplayNode) get();
        if (replayNode2.value != null) {
            AtomicReference atomicReference = new ReplayNode(null);
            atomicReference.lazySet(replayNode2.get());
            set(atomicReference);
        }
    }

    /**
     * Drops the oldest item by moving the head to its successor. A node must follow the head, and
     * size falls by one.
     */
    public final void removeFirst() {
        AtomicReference atomicReference = (ReplayNode) ((ReplayNode) get()).get();
        this.size--;
        if (this.bounded) {
            AtomicReference atomicReference2 = new ReplayNode(null);
            atomicReference2.lazySet(atomicReference.get());
            atomicReference = atomicReference2;
        }
        set(atomicReference);
    }

    @Override
    public final void onNext(Object obj) {
        ReplayNode replayNode = new ReplayNode(obj);
        this.tail.set(replayNode);
        this.tail = replayNode;
        this.size++;
        // Assumes this object is a RetainedSizeHolder. Example: with maxSize 2, the third item
        // raises size to 3, so the first item is removed.
        RetainedSizeHolder retainedSizeHolder = (RetainedSizeHolder) this;
        if (retainedSizeHolder.size > retainedSizeHolder.maxSize) {
            retainedSizeHolder.removeFirst();
        }
    }

    public ReplayBuffer(boolean bounded) {
        this.bounded = bounded;
        // The list starts as one empty node that is both head and tail.
        ReplayNode replayNode = new ReplayNode(null);
        this.tail = replayNode;
        set(replayNode);
    }
}
