/*
 * Builds a deferred source that creates the lens repository by calling the initializer, traced
 * under a fixed label. In synchronous mode it is subscribed on the given scheduler; otherwise it
 * is deferred onto it through deferOn. The result is wrapped in CachedSingle, and each invoke
 * builds a new chain and a new wrapper.
 */
package com.belrorix.camerakit.internal;

public final class LazyLensRepositoryProvider extends LambdaBase implements ValueProvider3 {
    public final ValueProvider3 lensInitializer;
    public final boolean synchronous;
    public final DisposableHolder scheduler;

    public static final LensAdjustmentsRepository invokeInitializer(ValueProvider3 provider) {
        Intrinsics2.checkNotNullParameter(provider, "$tmp0");
        return (LensAdjustmentsRepository) provider.invoke();
    }

    public LazyLensRepositoryProvider(Disposable3 scheduler, LensRepositoryInitializer initializer, boolean synchronous) {
        super(0);
        this.lensInitializer = initializer;
        this.synchronous = synchronous;
        this.scheduler = scheduler;
    }

    @Override
    public final Observable3 invoke() {
        ValueProvider3 initializer = this.lensInitializer;
        // fromCallable runs the initializer only on subscription, not when invoke itself is
        // called.
        Observable3 traced = TraceOperators.traceSingleMapped(Observable3.fromCallable(() -> invokeInitializer(initializer)), "LOOK:LazyInitializedLensRepository#lensRepositoryInitializer");
        Observable3 observable3 = this.synchronous ? traced.subscribeOn(this.scheduler) : SchedulerExtensions.deferOn(DefaultSupplier2.INSTANCE, this.scheduler, traced);
        return new CachedSingle(observable3);
    }
}
