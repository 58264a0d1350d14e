/*
 * Connects an upstream Observable2 to tracking and state updates. startTracking flat-maps each
 * upstream value through a StartTrackingFunction for the given input, limits it with
 * ObservableUtils.takeUntil against a source built on a lazily created, shared subject, and
 * returns the subscription as a Closeable. getStateUpdates flat-maps each value through a
 * StateUpdatesMapper bound to this instance.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import app.media.picker.Scheduler;
import app.media.picker.TrackingProvider;

public final class ResourceConnector implements TrackingProvider, DiagnosticsAttachable {

    public final Scheduler source;
    public final Observable2 upstream;
    public final LazyValue lazyScheduler;

    public ResourceConnector(Scheduler source, Observable2 upstream) {
        this.source = source;
        this.upstream = upstream;
        this.lazyScheduler = LazyFactory.createSynchronizedLazy(DefaultSessionFactory.INSTANCE);
    }

    public static final Single applyResult(Function3 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (Single) mapper.invoke(value);
    }

    /**
     * Both static helpers cast the function's result to Single; they differ only in which flat-map
     * uses them.
     */
    public static final Single applyCompletable(Function3 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (Single) mapper.invoke(value);
    }

    @Override
    public final Closeable startTracking(Tracker input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        Observable2 upstream = this.upstream;
        Subject subject = (Subject) this.lazyScheduler.getValue();
        // getClass() serves as a null check, throwing here if the lazy produced null.
        subject.getClass();
        Observable2 takeUntil = ObservableUtils.takeUntil(upstream, new SingleEmitterObservable(subject));
        Function3 function = new StartTrackingFunction(input);
        Disposable2 subscribe = takeUntil.flatMap(value -> applyCompletable(function, value)).subscribe();
        Closeable asCloseable = DisposableUtils.asCloseable(subscribe);
        return asCloseable;
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        Observable2 upstream = this.upstream;
        Function3 function = new StateUpdatesMapper(this);
        // Nothing here keeps the Disposable2, so the returned value is the only handle for
        // stopping these updates.
        return upstream.flatMap(value -> applyResult(function, value)).subscribe();
    }
}
