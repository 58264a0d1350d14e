/*
 * Emits the items of an iterable to a subscriber. It hands iteration to an IteratorSubscription,
 * or to a ConditionalIteratorSubscription for FilterPredicate2 subscribers, and reports setup
 * failures and empty iterables at once.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;

public final class IterableFlowable extends Observable4 {
    public final Iterable items;

    public IterableFlowable(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        Iterator it;
        try {
            it = this.items.iterator();
        } catch (Throwable th) {
            // Errors from iterator() or the first hasNext() go through throwIfFatal and are then
            // reported after a NoopSubscription, so onSubscribe comes before onError.
            ErrorReporter2.throwIfFatal(th);
            subscriber.onSubscribe(NoopSubscription.INSTANCE);
            subscriber.onError(th);
            return;
        }
        boolean hasNext;
        try {
            hasNext = it.hasNext();
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            subscriber.onSubscribe(NoopSubscription.INSTANCE);
            subscriber.onError(th);
            return;
        }
        // An empty iterable completes at once without an iterating subscription. Otherwise the
        // iterator is passed on with hasNext already called once.
        if (!hasNext) {
            subscriber.onSubscribe(NoopSubscription.INSTANCE);
            subscriber.onComplete();
        } else if (subscriber instanceof FilterPredicate2) {
            subscriber.onSubscribe(new ConditionalIteratorSubscription((FilterPredicate2) subscriber, it));
        } else {
            subscriber.onSubscribe(new IteratorSubscription(subscriber, it));
        }
    }
}
