/*
 * Serves lens outputs and per-lens message queries. The outputs stream and an upcoming stream are
 * each built lazily from suppliers that receive this repository. Message lookups query the
 * adjustments store by lens id.
 */
package com.belrorix.camerakit.internal;

public final class UpcomingMessageRepository implements OutputsSource {
    public final Observable2 upstream;
    public final LensAdjustmentsRepository store;
    public final Observable2 upcomingMessageEnabled;
    public final LazyValue outputsLazy;
    public final LazyValue upcomingLazy;

    public UpcomingMessageRepository(
            Observable2 upstream,
            LensAdjustmentsRepository store,
            Observable2 upcomingMessageEnabled
    ) {
        this.upstream = upstream;
        this.store = store;
        this.upcomingMessageEnabled = upcomingMessageEnabled;
        // The suppliers receive this while the constructor is still running, and the lazy values
        // hold their results until first accessed.
        this.outputsLazy = LazyFactory.createSynchronizedLazy(new ProcessFromSourceSupplier(this));
        this.upcomingLazy = LazyFactory.createSynchronizedLazy(new UpcomingSupplier(this));
    }

    @Override
    public final Observable2 getOutputs() {
        return (Observable2) outputsLazy.getValue();
    }

    public final ObserverSubscription observeMessages(NonBlankString lensId) {
        // Each call starts a new store query and wrapper, and each value is mapped through
        // EmCastHolder.
        return new SingleEmitterObservable(
                store.query(new LensIdCriteria(lensId))
        ).map(value -> EmCastHolder.INSTANCE.invoke(value));
    }
}
