/*
 * Chains a fixed array of stream transformers, composing them onto the upstream in array order so
 * that each one works on the previous one's output.
 */
package com.belrorix.camerakit.internal;

public final class ComposedTransformer implements StreamTransformer {
    public final StreamTransformer[] transformers;

    public ComposedTransformer(StreamTransformer[] transformers) {
        this.transformers = transformers;
    }

    @Override
    public final Listener apply(Observable4 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        StreamTransformer[] transformers = this.transformers;
        // With an empty array the loop does nothing and the upstream comes back as is; the first
        // transformer is applied to the original upstream.
        for (StreamTransformer transformer : transformers) {
            upstream = upstream.compose(transformer);
            Intrinsics2.checkNotNullExpressionValue(upstream, "acc.compose(value)");
        }
        return upstream;
    }
}
