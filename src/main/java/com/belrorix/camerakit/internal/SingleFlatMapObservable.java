/*
 * Each subscription runs the mapper on the stored item and relays the resulting source. A scalar
 * source is read directly instead of being subscribed to. On every path the observer receives
 * onSubscribe before any terminal event.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * Maps a single value into an observable source and relays that source's events to the observer.
 */
public final class SingleFlatMapObservable extends Observable2 {
    public final Object item;
    public final MapperFunction mapper;

    public SingleFlatMapObservable(MapperFunction mapper, Object item) {
        this.item = item;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        ObservableSource2 source;
        try {
            Object mapped = mapper.apply(item);
            // A null result becomes a NullPointerException, which is handled like any other mapper
            // failure below.
            Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
            source = (ObservableSource2) mapped;
        } catch (Throwable e) {
            // Fatal errors are rethrown; all others are delivered as onError after a no-op
            // onSubscribe.
            ErrorReporter2.throwIfFatal(e);
            observer.onSubscribe(NoOpDisposable.INSTANCE);
            observer.onError(e);
            return;
        }
        if (source instanceof ValueSupplier) {
            Object u;

            try {
                u = ((ValueSupplier) source).get();
            } catch (Throwable ex) {
                ErrorReporter2.throwIfFatal(ex);
                observer.onSubscribe(NoOpDisposable.INSTANCE);
                observer.onError(ex);
                return;
            }

            // A scalar source that yields null is treated as empty and just completes.
            if (u == null) {
                observer.onSubscribe(NoOpDisposable.INSTANCE);
                observer.onComplete();
                return;
            }
            ScalarDisposable sc = new ScalarDisposable(observer, u);
            // onSubscribe comes first so that the observer can dispose before run emits the value.
            observer.onSubscribe(sc);
            sc.run();
        } else {
            source.subscribe(observer);
        }
    }
}
