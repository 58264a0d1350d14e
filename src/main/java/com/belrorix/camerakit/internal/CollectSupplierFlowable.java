/*
 * Operator that, on each subscription, gets a new collection from the supplier and subscribes a
 * collecting observer carrying it to the upstream source.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;

public final class CollectSupplierFlowable extends ViewPresenter {
    public final ValueSupplier collectionSupplier;

    @Override
    public final void subscribeActual(ResultObserver2 h) {
        Collection collection;
        try {
            // A null collection from the supplier becomes a NullPointerException-style failure
            // handled by the catch below.
            collection = (Collection) ExceptionUtils.requireNonNull(this.collectionSupplier.get(), "The collectionSupplier returned a null Collection.");
        } catch (Throwable e) {
            // Fatal errors are rethrown; others are delivered after a no-op onSubscribe so the
            // observer still sees onSubscribe before onError.
            ErrorReporter2.throwIfFatal(e);
            h.onSubscribe(NoOpDisposable.INSTANCE);
            h.onError(e);
            return;
        }
        // Each subscriber gets its own collection, so results of separate subscriptions never
        // share storage.
        source.subscribe(new CollectingObserver(h, collection));
    }

    public CollectSupplierFlowable(SourceObservable upstream, CollectionSupplier collectionSupplier) {
        super(upstream);
        this.collectionSupplier = collectionSupplier;
    }
}
