/*
 * Subscribes a downstream subscriber to a set of publishers given either as a fixed array or as an
 * iterable. An iterable is first copied into a growing array. With zero sources the subscriber
 * completes at once, and with one the source is subscribed through a single-source wrapper. With
 * two or more, a ConcatArraySubscriber built with the count, prefetch and combining function is
 * handed to the downstream. Each publisher is then given its matching inner subscriber from that
 * ConcatArraySubscriber.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ConcatArrayPublisher extends Observable4 {
    /**
     * Exactly one of sources and iterable is set, depending on the constructor; subscribeActual
     * picks the path by checking sources for null.
     */
    public final Listener[] sources;
    public final Iterable iterable;
    public final Function errorMode;
    public final int prefetch;

    public ConcatArrayPublisher(ArrayList iterable, Function errorMode, int prefetch) {
        this.sources = null;
        this.iterable = iterable;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    public ConcatArrayPublisher(Listener[] sources, ArrayCombiner errorMode, int prefetch) {
        this.sources = sources;
        this.iterable = null;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        Listener[] listenerArr = this.sources;
        ConcatInnerSubscriber[] concatInnerSubscriberArr;
        int i;
        if (listenerArr == null) {
            listenerArr = new Listener[8];
            try {
                Iterator iterator = this.iterable.iterator();
                i = 0;
                while (iterator.hasNext()) {
                    Listener listener = (Listener) iterator.next();
                    if (i == listenerArr.length) {
                        // A full array grows by a quarter of its size: capacity 8 becomes 10, then
                        // 12, then 15.
                        Listener[] listenerArr2 = new Listener[(i >> 2) + i];
                        System.arraycopy(listenerArr, 0, listenerArr2, 0, i);
                        listenerArr = listenerArr2;
                    }
                    int i2 = i + 1;
                    Objects.requireNonNull(listener, "The Iterator returned a null Publisher");
                    listenerArr[i] = listener;
                    i = i2;
                }
            } catch (Throwable th) {
                // Any failure while iterating, including a null element, is reported after
                // throwIfFatal with a no-op subscription, so the subscriber still receives
                // onSubscribe before onError.
                ErrorReporter2.throwIfFatal(th);
                subscriber.onSubscribe(NoopSubscription.INSTANCE);
                subscriber.onError(th);
                return;
            }
        } else {
            i = listenerArr.length;
        }
        // The count of filled slots, not the array length, since an array copied from the iterable
        // may have spare capacity.
        int length = i;
        if (length == 0) {
            subscriber.onSubscribe(NoopSubscription.INSTANCE);
            subscriber.onComplete();
            return;
        } else if (length == 1) {
            Listener listener2 = listenerArr[0];
            ArrayInvoker delegate = new ArrayInvoker(this);
            listener2.onEvent(new SingleArraySubscriber(subscriber, delegate));
            return;
        } else {
            Function errorMode = this.errorMode;
            int prefetch = this.prefetch;
            ConcatArraySubscriber concat = new ConcatArraySubscriber(length, prefetch, errorMode, subscriber);
            subscriber.onSubscribe(concat);
            concatInnerSubscriberArr = concat.subscribers;
            // Further sources are not subscribed once the combiner reports it is cancelled or
            // done.
            for (int i3 = 0; i3 < length && !concat.cancelled; i3++) {
                if (concat.done) {
                    return;
                }
                listenerArr[i3].onEvent(concatInnerSubscriberArr[i3]);
            }
        }
    }
}
