/*
 * Turns a stream into a single value by pairing it with camera lifecycle events. The constructor
 * narrows the lifecycle stream once, keeping events that pass ServiceFilter and are of
 * ServiceClass. apply combines the latest values of both streams through DateMapper and keeps only
 * the first combined result.
 */
package com.belrorix.camerakit.internal;

public final class LifecycleDateTransformer implements ObservableToSingleTransformer {
    public final ObserverSubscription cameraEvents;
    public final ValueProvider3 currentDateProvider;

    public LifecycleDateTransformer(Observable2 cameraLifecycle, ValueProvider3 currentDateProvider) {
        Intrinsics2.checkNotNullParameter(currentDateProvider, "currentDateProvider");
        Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        this.currentDateProvider = currentDateProvider;
        this.cameraEvents = cameraLifecycle.filter(ServiceFilter.INSTANCE).ofType(ServiceClass.class);
    }

    @Override
    public final Single2 apply(Observable2 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        return Observable2.combineLatest(upstream, this.cameraEvents, new DateMapper(this)).firstOrError();
    }
}
