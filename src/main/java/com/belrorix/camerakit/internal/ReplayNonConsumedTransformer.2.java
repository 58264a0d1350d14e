/*
 * For each upstream value, wraps it in a ReplayItem linked to the queue, puts it in the queue and
 * then sends it to every registered listener, returning Unit. The queue, cancellation flag and
 * listener list are passed in and shared with the code that created this transformer.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReplayNonConsumedTransformer extends FunctionBase implements Function3 {
    public final LinkedBlockingQueue queue;
    public final AtomicBoolean cancelled;
    public final CopyOnWriteArrayList listeners;

    public ReplayNonConsumedTransformer(LinkedBlockingQueue linkedBlockingQueue, AtomicBoolean atomicBoolean, CopyOnWriteArrayList copyOnWriteArrayList) {
        super(1);
        this.queue = linkedBlockingQueue;
        this.cancelled = atomicBoolean;
        this.listeners = copyOnWriteArrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        LinkedBlockingQueue linkedBlockingQueue = this.queue;
        AtomicBoolean atomicBoolean = this.cancelled;
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        Logger2.logger.debug("LOOK:ReplayNonConsumedObservableTransformer:upstreamSubscription:onNext");
        ReplayItem replayItem = new ReplayItem(obj, linkedBlockingQueue);
        // Retries the offer until it succeeds or the transformer is cancelled.
        while (!atomicBoolean.get()) {
            // offer returns false when the queue is at capacity, and the loop then tries again at
            // once without waiting, until there is room or the flag is set.
            if (!linkedBlockingQueue.offer(replayItem)) {
                continue;
            }
            // Delivery runs under the list's monitor, so it does not overlap with other code that
            // synchronizes on the same list; the iterator itself walks a snapshot.
            synchronized (copyOnWriteArrayList) {
                if (!copyOnWriteArrayList.isEmpty()) {
                    Iterator it = copyOnWriteArrayList.iterator();
                    while (it.hasNext()) {
                        ((ConsumerSubscriber2) (ContentListener) it.next()).emit(replayItem);
                    }
                }
            }
            // Stops after one successful offer. If the flag is set first, the item is neither
            // queued nor delivered.
            break;
        }
        return UnitValue.INSTANCE;
    }
}
