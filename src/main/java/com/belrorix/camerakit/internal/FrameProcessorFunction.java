/*
 * One-argument function that ignores its input and returns a CompletableTask created from a
 * DisposableTask built from all eight captured values. Each call builds a new task.
 */
package com.belrorix.camerakit.internal;

public final class FrameProcessorFunction extends LambdaBase implements UnaryFunction {

    public final DefaultFilterApplicator2 applicator;
    public final long interval;
    public final ValueProvider3 provider;
    public final CacheStore store;
    public final CacheEvent event;
    public final Object key;
    public final Object extra;
    public final UnaryFunction mapper;

    public FrameProcessorFunction(
            final CacheStore store,
            final long interval,
            final SuccessCallbackDisposable event,
            final ValueProvider3 provider,
            final Object key,
            final DefaultFilterApplicator2 applicator,
            final Object extra,
            final UnaryFunction mapper
    ) {
        super(1);
        this.store = store;
        this.interval = interval;
        // The constructor takes a SuccessCallbackDisposable but keeps it typed as CacheEvent.
        this.event = event;
        this.provider = provider;
        this.key = key;
        this.extra = extra;
        this.mapper = mapper;
        this.applicator = applicator;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument o is never read; every call makes a fresh task from the same captured
        // fields.
        return CompletableTask.create(new DisposableTask(this.store, this.interval, this.event, this.provider, this.key, this.applicator, this.extra, this.mapper));
    }
}
