/*
 * Observer that applies a mapper to each item before forwarding it. It supports a fused mode,
 * where downstream pulls values through poll instead. A mapper that throws or returns null
 * disposes upstream and turns into an error.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class MappingSubscriber extends ForwardingObserver {

    public final Function mapper;

    public MappingSubscriber(ResultObserver2 actual, Function mapper) {
        super(actual);
        this.mapper = mapper;
    }

    @Override
    public final void onNext(Object value) {
        if (done) {
            return;
        }
        // In fused mode, downstream drains through poll, so onNext only signals with null and the
        // mapping happens in poll.
        if (sourceMode != 0) {
            downstream.onNext(null);
            return;
        }
        Object v;
        try {
            v = mapper.apply(value);
            // A null result counts as a failure and goes through the same dispose-then-error path.
            Objects.requireNonNull(v, "The mapper function returned a null value.");
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            // Disposes upstream before signalling the error, so no further items arrive.
            upstreamSubscription.dispose();
            onError(ex);
            return;
        }
        downstream.onNext(v);
    }

    @Override
    public final Object poll() {
        // A null from the queue means nothing is ready and is passed through as null. Mapper
        // exceptions here are thrown to the caller.
        Object t = queueFuseable.poll();
        Object v = null;
        if (t != null) {
            v = mapper.apply(t);
            Objects.requireNonNull(v, "The mapper function returned a null value.");
        }
        return v;
    }
}
