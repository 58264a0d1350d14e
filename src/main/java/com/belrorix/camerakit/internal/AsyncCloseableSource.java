/*
 * Adapts an Observable2 upstream to the CallSource interface. subscribeEvents shares the upstream
 * and maps each value to a ResultSource through an InputMapper bound to the caller's request. The
 * flattened results go to a ResultSubscriber built from the scheduler field, and the returned
 * Closeable is made from that subscriber. getStateUpdates schedules this object on the
 * CallScheduler.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

import media.CallScheduler;
import media.CallSource;

public final class AsyncCloseableSource implements CallSource, DiagnosticsAttachable {
    public final CallScheduler source;
    public final Observable2 upstream;
    public final ResultObserver2 scheduler;

    public AsyncCloseableSource(CallScheduler source, Observable2 upstream, ResultObserver2 scheduler) {
        this.source = source;
        this.upstream = upstream;
        this.scheduler = scheduler;
    }

    @Override
    public final Closeable subscribeEvents(CallSource.CallRequest input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        Observable2 shared = this.upstream.share();
        OneArgFunction mapper = new InputMapper(input);
        Observable2 mapped = shared.flatMapSource(value -> mapToSource(mapper, value));
        ResultSubscriber subscriber = new ResultSubscriber(this.scheduler);
        mapped.subscribeWith(subscriber);
        return DisposableUtils.toCloseable(subscriber);
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    /**
     * Bridge used by the flatMap lambda: it casts whatever the mapper returns to ResultSource, so
     * any other type fails here with ClassCastException.
     */
    public static final ResultSource mapToSource(OneArgFunction $tmp0, Object value) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (ResultSource) $tmp0.invoke(value);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        return DisposableUtils.wrap(this.source.schedule(this));
    }
}
