/*
 * Subscriber stage that forwards only items accepted by a predicate, both on the push path through
 * tryOnNext and onNext and on the pull path through poll. A rejected pushed item is replaced by
 * requesting one more from upstream, so downstream demand is not lost.
 */
package com.belrorix.camerakit.internal;

public final class FilteringSubscriber extends BasicFuseableSubscriber implements FilterPredicate2 {

    public final Predicate predicate;

    public FilteringSubscriber(Subscriber2 subscriber2, Predicate predicate) {
        super(subscriber2);
        this.predicate = predicate;
    }

    @Override
    public final boolean tryOnNext(Object obj) {
        boolean test;
        if (this.done) {
            return false;
        }
        // When sourceMode is nonzero the item is not tested here: null is passed downstream
        // instead, and filtering is left to poll.
        if (this.sourceMode != 0) {
            this.actual.onNext(null);
            return true;
        }
        try {
            test = this.predicate.test(obj);
        } catch (Throwable th) {
            ErrorReporter2.report(th);
            this.upstream.cancel();
            onError(th);
            return true;
        }
        if (test) {
            this.actual.onNext(obj);
        }
        return test;
    }

    @Override
    public final void onNext(Object obj) {
        if (!tryOnNext(obj)) {
            this.upstream.request(1);
        }
    }

    @Override
    public final Object poll() {
        FusedQueueSubscription queue = this.queue;
        Predicate predicate = this.predicate;
        while (true) {
            Object poll = queue.poll();
            if (poll == null) {
                return null;
            }
            if (predicate.test(poll)) {
                return poll;
            }
            // Rejected items are skipped in a loop; only when sourceMode is 2 is one more
            // requested from the queue for each. A predicate exception propagates out of poll.
            if (this.sourceMode == 2) {
                queue.request(1);
            }
        }
    }
}
