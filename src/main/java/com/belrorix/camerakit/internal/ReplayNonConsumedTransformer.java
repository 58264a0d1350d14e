/*
 * Shares one upstream subscription among all subscribers of the transformed stream. The first
 * subscriber subscribes upstream, with values passing to a BufferingForwarder that is given a
 * bounded queue; the subscription and the queue are then published as a pair in a shared
 * AtomicReference. Later subscribers replay whatever that queue holds at the moment they arrive.
 * Disposing a subscriber removes it from the shared list, and once the list is empty the upstream
 * subscription is disposed and the shared state cleared, so the next subscriber starts a fresh
 * upstream subscription.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayNonConsumedTransformer implements StreamTransformer {
    /**
     * A shared instance whose queue capacity is Integer.MAX_VALUE.
     */
    public static final ReplayNonConsumedTransformer UNBOUNDED = new ReplayNonConsumedTransformer(Integer.MAX_VALUE);

    /**
     * Passed to LinkedBlockingQueue as its bound, so it must be positive or queue creation throws
     * IllegalArgumentException.
     */
    public final int capacity;

    public ReplayNonConsumedTransformer(int capacity) {
        this.capacity = capacity;
    }

    public static final void forwardOnNext(UnaryFunction function, Object obj) {
        Intrinsics2.checkParameterNotNull(function, "");
        function.invoke(obj);
    }

    public static final void forwardUpstreamNext(UnaryFunction function, Object obj) {
        Intrinsics2.checkParameterNotNull(function, "");
        function.invoke(obj);
    }

    // The first emitter subscribes upstream; later emitters get the queued values replayed
    public static final void subscribeEmitter(CopyOnWriteArrayList copyOnWriteArrayList,
                                              ReplayNonConsumedTransformer this$0,
                                              AtomicReference atomicReference,
                                              Observable2 observable2,
                                              ContentListener emitter) {
        Intrinsics2.checkParameterNotNull(copyOnWriteArrayList, "$emitters");
        Intrinsics2.checkParameterNotNull(this$0, "");
        Intrinsics2.checkParameterNotNull(atomicReference, "$sharedSubscriptionState");
        Intrinsics2.checkParameterNotNull(observable2, "$upstream");
        ConsumerSubscriber2 consumerEmitter = (ConsumerSubscriber2) emitter;
        boolean firstEmitter = false;
        // The add and the size check happen together under the list lock, so only the subscriber
        // that brings the size to 1 becomes first, including after the list has emptied out.
        synchronized (copyOnWriteArrayList) {
            copyOnWriteArrayList.add(consumerEmitter);
            if (copyOnWriteArrayList.size() == 1) {
                firstEmitter = true;
            }
        }
        if (firstEmitter) {
            // Set through doOnDispose when the upstream subscription is disposed; this same flag
            // is given to the forwarder.
            AtomicBoolean disposed = new AtomicBoolean(false);

            LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue(this$0.capacity);
            Observable2 obs = observable2.doOnDispose(() -> markDisposed(disposed));
            UnaryFunction forwarder = new BufferingForwarder(linkedBlockingQueue, disposed, copyOnWriteArrayList);
            Consumer2 consumer = value -> forwardOnNext(forwarder, value);
            UnaryFunction errorDispatcher = new ErrorDispatcher(copyOnWriteArrayList);
            // Values go to the forwarder, the second callback passes its value to an
            // ErrorDispatcher built over the emitter list, and the third completes every emitter.
            Disposable2 subscription = obs.subscribe(consumer, value -> forwardUpstreamNext(errorDispatcher, value),
                    () -> disposeEmitters(copyOnWriteArrayList));

            Pair2 pair = new Pair2(subscription, linkedBlockingQueue);
            // The pair is published only after subscribing, so a later subscriber that arrives
            // before this point finds null and replays nothing.
            atomicReference.set(pair);
        } else {
            Pair2 state = (Pair2) atomicReference.get();
            if (state != null) {
                Queue queue = (Queue) state.second;
                Logger2.logger.debug("LOOK:ReplayNonConsumedObservableTransformer:onSubscribe:replay");
                // The queue is iterated without removing anything, so the same values are replayed
                // to every later subscriber.
                Iterator it = queue.iterator();
                while (it.hasNext()) {
                    Logger2.logger.debug("LOOK:ReplayNonConsumedObservableTransformer:onSubscribe:replay:onNext");
                    Object next = it.next();
                    consumerEmitter.onNext(next);
                }
            }
        }
        // Every subscriber, first or not, gets a disposable that removes it from the list when
        // disposed.
        ActionDisposable actionDisposable = Disposable2.fromAction(() -> removeEmitter(copyOnWriteArrayList, emitter, atomicReference));
        DisposableSlots.set(consumerEmitter, actionDisposable);
    }

    public static final void markDisposed(AtomicBoolean disposed) {
        Intrinsics2.checkParameterNotNull(disposed, "$disposed");
        disposed.set(true);
    }

    public static final void disposeEmitters(CopyOnWriteArrayList emitters) {
        Intrinsics2.checkParameterNotNull(emitters, "$emitters");
        // Completion runs under the list lock, so the synchronized add and remove paths cannot
        // change the list midway.
        synchronized (emitters) {
            Iterator iterator = emitters.iterator();
            while (iterator.hasNext()) {
                ConsumerSubscriber2 emitterPos = (ConsumerSubscriber2) iterator.next();
                emitterPos.onComplete();
            }
        }
    }

    public static final void removeEmitter(
            CopyOnWriteArrayList emitters,
            ContentListener observableEmitter,
            AtomicReference atomicReference) {
        Intrinsics2.checkParameterNotNull(emitters, "$emitters");
        Intrinsics2.checkParameterNotNull(atomicReference, "$sharedSubscriptionState");
        Logger2.logger.debug("LOOK:ReplayNonConsumedObservableTransformer:emitter:dispose");
        synchronized (emitters) {
            emitters.remove(observableEmitter);
            if (emitters.isEmpty()) {
                // getAndSet(null) means a concurrent path cannot dispose the same upstream
                // subscription twice, and it leaves no stale queue to replay from.
                Pair2 state = (Pair2) atomicReference.getAndSet(null);
                if (state != null) {
                    ((Disposable2) state.first).dispose();
                }
            }
        }
    }

    @Override // com.belrorix.camerakit.internal.StreamTransformer
    public final StreamSource apply(Observable2 upstream) {
        Intrinsics2.checkParameterNotNull(upstream, "upstream");
        // Each apply call gets its own emitter list and shared state, so separately transformed
        // streams never share an upstream subscription.
        CopyOnWriteArrayList emitters = new CopyOnWriteArrayList();
        AtomicReference sharedSubscriptionState = new AtomicReference();
        return Observable2.create((emitter) -> {
            subscribeEmitter(emitters, this, sharedSubscriptionState, upstream, emitter);
        });
    }
}
