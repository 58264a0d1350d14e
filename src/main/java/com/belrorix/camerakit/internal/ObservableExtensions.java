/*
 * Static stream helpers. They flatten values through fixed mappers, drop all values, pair two
 * streams, wrap a disposable provider as a source, and build concatAll, which chains a list of
 * sources so that each waits on the previous one while all their values are merged into one
 * stream.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

public abstract class ObservableExtensions {
    /**
     * Ignores its input and returns the shared empty source, so mapping values through it forwards
     * none of them.
     */
    public static final StreamSource emptyWhen(Object value) {
        return EmptyCompletable.INSTANCE;
    }

    public static final Observable2 flattenWithMapper(Observable2 source) {
        UnaryFunction mapper = SingletonMerger.INSTANCE;
        // Each value is mapped through the shared SingletonMerger, and the sources it returns are
        // flattened into one stream.
        return source.flatMap(value -> applyMapper(mapper, value));
    }

    public static final StreamSource applyMapper(UnaryFunction mapper, Object obj) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (StreamSource) mapper.invoke(obj);
    }

    public static final Observable2 skipValues(Observable2 observable2) {
        Intrinsics2.checkNotNullParameter(observable2, "<this>");

        return observable2.flatMap(value -> emptyWhen(value));
    }

    public static final ThrottledSubscribeSource zipToCompletion(Observable2 observable2, Observable2 other) {
        // Each pair of values the two streams produce together is packed into a Pair2.
        return observable2.combineWith(other, ObservableExtensions::zipPair);
    }

    public static final Pair2 zipPair(Object first, Object second) {
        return new Pair2(first, second);
    }

    public static final CompletionStream mapToCompletable(ScopedEventSubscriber scopedEventSubscriber) {
        UnaryFunction mapper = CompletableMappers.INSTANCE;
        return scopedEventSubscriber.flatMapCompletion(value -> applyCompletableMapper(mapper, value));
    }

    public static final StreamSource applyCompletableMapper(UnaryFunction mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (StreamSource) mapper.invoke(value);
    }

    public static final DeferredEmitter createDeferredDisposable(ValueProvider3 provideDisposable, Object value) {
        // The provider and emitIfActive run once per subscription, not when the source is created.
        return Observable2.create(contentListener -> emitIfActive(provideDisposable, value, contentListener));
    }

    public static final void emitIfActive(ValueProvider3 disposableProvider, Object value, ContentListener contentListener) {
        Intrinsics2.checkNotNullParameter(disposableProvider, "$disposableProvider");
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) contentListener;
        // A subscriber that is already disposed gets neither the provider call nor a value.
        if (!subscriber.isDisposed()) {
            // The provided disposable is set on the subscriber before any emission, which ties it
            // to the subscriber's lifetime.
            DisposableHelper.set(subscriber, (Disposable2) disposableProvider.invoke());
            // A null value only attaches the disposable: nothing is emitted, and the stream is not
            // completed here.
            if (value != null) {
                subscriber.onNext(value);
            }
        }
    }

    public static final Observable2 combineLatestPair(Observable2 first, Observable2 second) {
        Intrinsics2.checkNotNullParameter(first, "first");
        Intrinsics2.checkNotNullParameter(second, "second");
        // Emits a Pair2 of the latest values from both streams, so each side must emit before any
        // pair appears.
        Observable2 combined = Observable2.combineLatest(first, second, ObservableExtensions::combinePair);
        return combined;
    }

    public static final Pair2 combinePair(Object first, Object second) {
        return new Pair2(first, second);
    }

    public static final Observable2 concatAll(List observables) {
        Iterator iterator = observables.iterator();
        // An empty list yields the shared empty source.
        Observable2 result = EmptyCompletable.INSTANCE;
        if (iterator.hasNext()) {
            // A single source is only wrapped, with no replay.
            result = Observable2.wrap((StreamSource) iterator.next());
            if (iterator.hasNext()) {
                // With two or more sources, each one is replayed and auto-connected, so the merge
                // and the chained delay share one upstream subscription.
                result = result.replay().autoConnect();
                var almostCompleted = result;
                while (iterator.hasNext()) {
                    // Each later source delays its subscription on the previous link yet is merged
                    // into result directly; for sources A, B and C, result is A merged with
                    // B-after-A merged with C-after-(B-after-A).
                    almostCompleted = Observable2.wrap((StreamSource) iterator.next()).replay().autoConnect().delaySubscription(almostCompleted);
                    result = result.mergeWith(almostCompleted);
                }
            }
        }

        return result;
    }
}
