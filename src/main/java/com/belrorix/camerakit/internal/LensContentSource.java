/*
 * Loads lens adjustments for a lens and reports each update to a caller's consumer. load resolves
 * the lens's API spec id and asks the mapper for an adjustments repository for the lens's group.
 * When both are usable, it subscribes to the adjustment query mapped through
 * AdjustmentSourceMapper and records the subscription in the shared DisposableCell. The Closeable
 * it returns disposes that subscription.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

import dsl.LensComponent;

public final class LensContentSource implements LensComponent.LensLoader {
    public final LensRepository repository;
    public final LensScheduler scheduler;
    public final Function3 mapper;
    public final TimeoutConverter wallClock;
    public final TimeoutConverter systemClock;
    public final EventSink eventSink;
    public final DisposableCell disposables;
    public final LoggerConfig config;

    /**
     * Runs when a Closeable from load is closed; the lens is used only for a toString call before
     * the subscription is disposed.
     */
    public static final void disposeLens(final LensComponent.LensInfo lensInfo, final Disposable2 disposable) {
        Intrinsics2.checkNotNullParameter(lensInfo, "$lens");
        lensInfo.toString();
        disposable.dispose();
    }

    /**
     * Only the two clocks are null-checked; the other arguments are stored as given.
     */
    public LensContentSource(LensRepositoryImpl repository, final LensScheduler scheduler, final Function3 function3, final TimeoutConverter timeoutConverter, final TimeoutConverter timeoutConverter2, final EventSink eventSink, final DisposableCell disposableCell, final Logger3 config) {
        Intrinsics2.checkNotNullParameter(timeoutConverter, "wallClock");
        Intrinsics2.checkNotNullParameter(timeoutConverter2, "systemClock");
        this.repository = repository;
        this.scheduler = scheduler;
        this.mapper = function3;
        this.wallClock = timeoutConverter;
        this.systemClock = timeoutConverter2;
        this.eventSink = eventSink;
        this.disposables = disposableCell;
        this.config = config;
    }

    public static final void invokeMapper(final Function3 function3, final Object o) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        function3.invoke(o);
    }

    public static final Subscribable invoke$lambda$3(final Function3 function3, final Object o) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (Subscribable) function3.invoke(o);
    }

    @Override
    public final Closeable load(final LensComponent.LensInfo lens, final Consumer consumer) {
        Intrinsics2.checkNotNullParameter(lens, "lens");
        Intrinsics2.checkNotNullParameter(consumer, "callback");
        final ValidatedString apiSpecId = NullableValueMapper.from(lens.getApiSpecId());
        // The mapper may return null for a group, which sends load down the no-op branch.
        final LensAdjustmentsRepository lensAdjustmentsRepository = (LensAdjustmentsRepository) this.mapper.invoke(lens.getGroupId());
        Disposable2 disposable;
        // Both a non-blank spec id and a repository are required. Otherwise NoopDisposable is
        // used, so the returned Closeable still works but does nothing.
        if (apiSpecId instanceof NonBlankString && lensAdjustmentsRepository != null) {
            final Observable3 adjustments = LensAdjustmentsQueries.query(lensAdjustmentsRepository, (NonBlankString) apiSpecId);
            // AdjustmentSourceMapper receives this whole instance, so every field here is
            // reachable from it.
            final Function3 sourceMapper = new AdjustmentSourceMapper(this);
            final Observable2 updates = adjustments.flatMapSource(value -> invoke$lambda$3(sourceMapper, value));
            final Function3 callbackInvoker = new CallbackInvoker(consumer);
            disposable = updates.subscribe(value -> invokeMapper(callbackInvoker, value));
            // The subscription is kept in the shared cell and also captured by the returned
            // Closeable.
            this.disposables.set(disposable);
        } else {
            disposable = NoopDisposable.INSTANCE;
        }
        final Disposable2 lensDisposable = disposable;
        return () -> disposeLens(lens, lensDisposable);
    }
}
