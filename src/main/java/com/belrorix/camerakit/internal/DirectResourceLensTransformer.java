/*
 * Applies a TransformListMapper to each upstream item between trace operators named for lens
 * content resolution, casting every mapped result to a Listener.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class DirectResourceLensTransformer implements StreamTransformer {

    public final ResourceManager pipeline;
    public final List lenses;

    public static final Listener invokeResolver(UnaryFunction resolver, Object value) {
        Intrinsics2.checkNotNullParameter(resolver, "$tmp0");
        return (Listener) resolver.apply(value);
    }

    @Override
    public final Observable4 transform(Observable4 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        Observable4 traced = TraceOperators.traceObservable(upstream, "LOOK:DirectResourceLensContentTransformer#resolve");
        // TransformListMapper receives this instance, so it can read pipeline and lenses.
        UnaryFunction mapper = new TransformListMapper(this);
        return TraceOperators.finishTrace(traced.map(value -> invokeResolver(mapper, value)));
    }

    /**
     * The varargs lenses are turned into a list with toArrayList; pipeline is stored without a
     * null check.
     */
    public DirectResourceLensTransformer(ResourceManager pipeline, RequestCodec... lenses) {
        this.pipeline = pipeline;
        this.lenses = ArrayUtilsKt2.toArrayList(lenses);
    }
}
