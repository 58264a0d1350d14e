/*
 * Value provider holding an observable, a consumer and a scheduler clock; every getValue call
 * returns a new PipelineRunner built from this instance.
 */
package com.belrorix.camerakit.internal;

public final class SchedulerProvider4 implements ValueProvider2 {

    public final Observable2 observable;
    public final Consumer2 consumer;
    public final Clock qualifiedSchedulers;

    public SchedulerProvider4(
            Observable2 observable,
            Consumer2 consumer,
            Clock qualifiedSchedulers) {
        // Only qualifiedSchedulers is null-checked; observable and consumer are stored exactly as
        // passed.
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        this.observable = observable;
        this.consumer = consumer;
        this.qualifiedSchedulers = qualifiedSchedulers;
    }

    @Override
    public final Object getValue() {
        return new PipelineRunner(this);
    }
}
