/*
 * Observer that maps each upstream value to a CompletableSource, subscribes to it, and completes
 * downstream once upstream and every inner source have finished. The inherited atomic counter
 * tracks active sources and starts at 1 for upstream. errors gathers throwables, and inner holds
 * the inner observers so that dispose cancels them all together. The queue methods serve only
 * fusion negotiation and always report empty.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class FlatMapCompletableObserver extends AbstractUnsupportedOfferQueue implements ResultObserver2 {
    public final ResultObserver2 downstream;
    public final Function mapper;
    public final boolean delayErrors;
    public final ErrorCollector errors;
    public final DisposableCell inner;

    public volatile boolean done;
    public Disposable2 upstream;

    @Override
    public final void clear() {
    }

    @Override
    public final boolean isEmpty() {
        // always empty
        return true;
    }

    @Override
    public final Object poll() {
        // always empty
        return null;
    }

    @Override
    public final int requestFusion(int mode) {
        // Only bit 2 of the requested mode is granted, and any other bit asked for is refused.
        return mode & 2;
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final void onError(Throwable e) {
        if (errors.addThrowable(e)) {
            if (delayErrors) {
                // With delayErrors, an error only counts as one finished source, and downstream is
                // terminated once the count reaches zero.
                if (decrementAndGet() == 0) {
                    errors.tryTerminateConsumer(downstream);
                }
            } else {
                // Without delayErrors, the first error stops everything at once: upstream and
                // every inner source are disposed before the terminal signal.
                done = true;
                upstream.dispose();
                inner.dispose();
                errors.tryTerminateConsumer(downstream);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable2 subscription) {
        if (DisposableHelper.validate(upstream, subscription)) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        // Upstream completion releases the initial count of 1. For example, with two inner sources
        // still running, the count drops from 3 to 2 and downstream keeps waiting.
        if (decrementAndGet() == 0) {
            errors.tryTerminateConsumer(downstream);
        }
    }

    @Override
    public final void dispose() {
        done = true;
        upstream.dispose();
        inner.dispose();
        errors.tryTerminate();
    }

    public FlatMapCompletableObserver(ResultObserver2 actualObserver, Function mapper, boolean delayErrors) {
        this.downstream = actualObserver;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ErrorCollector();
        this.inner = new DisposableCell();
        this.lazySet(1);
    }

    @Override
    public final void onNext(Object value) {
        CompletableSource cs;

        try {
            Object apply = mapper.apply(value);
            Objects.requireNonNull(apply, "The mapper returned a null CompletableSource");
            cs = (CompletableSource) apply;
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }

        // The count is raised before subscribing, so it already includes this source when the
        // source starts.
        getAndIncrement();

        CompletableDisposableObserver observer = new CompletableDisposableObserver(this);

        // No new inner source is subscribed once done is set or inner refuses the observer.
        if (!done && inner.add(observer)) {
            ((AbstractCompletable) cs).subscribe(observer);
        }
    }
}
