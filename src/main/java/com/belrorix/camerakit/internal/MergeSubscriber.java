/*
 * Subscribes to an upstream of completable sources and subscribes to each one as it arrives. It
 * signals the downstream once the upstream and all inner sources have finished. The inherited
 * counter tracks the active sources, and inner observers are kept in the arbiter so dispose can
 * cancel them together. Errors either wait until every source ends or end the downstream at once.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class MergeSubscriber
        extends AtomicInteger implements ProcessorSubscriber, Disposable2 {
    public final CompletionObserver downstream;
    public final DisposableCell arbiter;
    public final ErrorAccumulator errors;
    public final int prefetch;
    public final boolean delayErrors;
    public ReactiveSubscription subscription;

    public MergeSubscriber(CompletionObserver downstream, int prefetch, boolean delayErrors) {
        this.downstream = downstream;
        this.prefetch = prefetch;
        this.delayErrors = delayErrors;
        arbiter = new DisposableCell();
        errors = new ErrorAccumulator();
        // Counts the upstream itself as one active source.
        lazySet(1);
    }

    @Override
    public final boolean isDisposed() {
        return arbiter.disposed;
    }

    @Override
    public final void onNext(Object t) {
        CompletionSource cs = (CompletionSource) t;
        // The count is raised before subscribing, so an inner source that completes at once cannot
        // bring it to zero early.
        getAndIncrement();

        InnerObserver inner = new InnerObserver(this);
        arbiter.add(inner);
        ((BaseCompletable) cs).subscribe(inner);
    }

    @Override
    public final void dispose() {
        subscription.cancel();
        arbiter.dispose();
        errors.terminateAndReport();
    }

    @Override
    public final void onSubscribe(ReactiveSubscription s) {
        // The subscription is stored and the downstream notified only when RequestValidator
        // accepts s against the current subscription.
        if (RequestValidator.validate(subscription, s)) {
            subscription = s;

            downstream.onSubscribe(this);

            int p = prefetch;
            // A prefetch of Integer.MAX_VALUE becomes an unbounded request of Long.MAX_VALUE.
            s.request(p == Integer.MAX_VALUE ? Long.MAX_VALUE : p);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (delayErrors) {
            // With delayed errors, a failed source counts as finished. The downstream gets the
            // accumulated errors only when the last active source ends.
            if (errors.tryAdd(error)) {
                if (decrementAndGet() == 0) {
                    errors.terminate(downstream);
                }
            }
        } else {
            arbiter.dispose();
            if (errors.tryAdd(error)) {
                // getAndSet(0) lets only the first terminal path report. A later onComplete then
                // decrements 0 to -1, which is not 0, so it does not terminate a second time.
                if (getAndSet(0) > 0) {
                    errors.terminate(downstream);
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        if (decrementAndGet() == 0) {
            errors.terminate(downstream);
        }
    }
}
