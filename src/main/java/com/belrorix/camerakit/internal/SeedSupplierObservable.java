/*
 * Stream stage that, for each subscriber, takes a fresh seed from the supplier and subscribes
 * upstream a with a w24 holding the observer, accumulator and seed.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class SeedSupplierObservable extends ViewPresenter {
    public final ep5 accumulator;
    public final ValueSupplier seedSupplier;

    public SeedSupplierObservable(wo8 source, kz8 seedSupplier, ep5 accumulator) {
        super(source);
        this.accumulator = accumulator;
        this.seedSupplier = seedSupplier;
    }

    @Override
    public final void w0(ResultObserver2 observer) {
        Object seed;
        // A throwing supplier or null seed is reported, the observer gets a disposed handle and
        // then the error, and upstream is never subscribed.
        try {
            seed = this.seedSupplier.get();
            Objects.requireNonNull(seed, "The seed supplied is null");
        } catch (Throwable th) {
            ErrorReporter2.a(th);
            observer.g(DisposedSingleton.INSTANCE);
            observer.c(th);
            return;
        }
        a.l(new w24(observer, this.accumulator, seed));
    }
}
