/*
 * Attachable binding that, while attached, drives lens requests from a source stream and forwards
 * derived values together with retry signals. attach builds a CompositeDisposable from two
 * subscriptions. The first is a switchMap that maps each source value through LensRequestMapper.
 * The second combines the per-value singles from SourceMapper with retryPolicy signals and feeds
 * each pair to EventForwarder4. That second subscription is added only inside a DelayedDisposable
 * built from disposalDelay, its time unit and the clock's default scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedDisposableSource implements DiagnosticsAttachable {

    public final Clock scheduler;
    public final Observable2 source;
    public final RetryPolicy retryPolicy;
    public final long disposalDelay;
    public final TimeUnit disposalDelayTimeUnit;

    public DelayedDisposableSource(Observable2 source, RetryPolicy retryPolicy, Clock scheduler, long disposalDelay, TimeUnit disposalDelayTimeUnit) {
        NullChecks2.checkParameterNotNull(disposalDelayTimeUnit, "disposalDelayTimeUnit");
        this.source = source;
        this.retryPolicy = retryPolicy;
        this.scheduler = scheduler;
        this.disposalDelay = disposalDelay;
        this.disposalDelayTimeUnit = disposalDelayTimeUnit;
    }

    /**
     * These static adapters let the lambdas below call a Function3 and cast its result to the type
     * each operator expects; a result of the wrong type throws ClassCastException.
     */
    public static final SingleProducer applySingleMapper(Function3 function3, Object obj) {
        NullChecks2.checkParameterNotNull(function3, "$tmp0");
        return (SingleProducer) function3.invoke(obj);
    }

    public static final void applyConsumer(Function3 function3, Object obj) {
        NullChecks2.checkParameterNotNull(function3, "$tmp0");
        function3.invoke(obj);
    }

    public static final StreamSource applySourceMapper(Function3 function3, Object obj) {
        NullChecks2.checkParameterNotNull(function3, "$tmp0");
        return (StreamSource) function3.invoke(obj);
    }

    @Override
    public final Observable2 binding() {
        // The observable binding is produced by AttachableBinder from this attachable.
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final Disposable attach() {
        CompositeDisposable composite = new CompositeDisposable();
        Function3 requestMapper = new LensRequestMapper(this);
        // switchMap drops the previous inner stream whenever the source emits, so only the request
        // stream for the latest value stays subscribed.
        composite.add(source.switchMap(value -> applySourceMapper(requestMapper, value)).subscribe());
        Function3 sourceMapper = SourceMapper.INSTANCE;
        Observable2 combined = ObservableExtensions.combineLatestPair(
                source.switchMapSingle(value -> applySingleMapper(sourceMapper, value)),
                retryPolicy.signals()
        );
        Function3 forwarder = EventForwarder4.INSTANCE;
        // forEach subscribes at once; its Disposable reaches the composite only through the
        // DelayedDisposable built below.
        Disposable disposable = combined.forEach(value -> applyConsumer(forwarder, value));

        long delay = disposalDelay;
        TimeUnit timeUnit = disposalDelayTimeUnit;
        Disposable3 disposable3 = scheduler.defaultScheduler();
        NullChecks2.checkParameterNotNull(timeUnit, "timeUnit");
        NullChecks2.checkParameterNotNull(disposable3, "scheduler");
        // Disposing the returned composite disposes both entries, with the forwarding subscription
        // passing through the DelayedDisposable.
        composite.add(new DelayedDisposable(delay, disposable3, disposable, timeUnit));
        return composite;
    }
}
