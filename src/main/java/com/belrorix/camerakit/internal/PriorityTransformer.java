/*
 * Transformer that sends each apply call to one PriorityStateTransformer, built once in the
 * constructor. It is built from the download-priority stream, a label of the form with[codec] and
 * a CodecFunction that wraps the codec.
 */
package com.belrorix.camerakit.internal;

/**
 * Transformer that applies a {@link PriorityStateTransformer} built from a codec and a download priority.
 */
public final class PriorityTransformer implements SinkContract {

    public final PriorityStateTransformer delegate;

    public PriorityTransformer(
            RequestCodec onInvalidCondition,
            FeatureHost downloadPriority) {
        // Only downloadPriority is checked. A null codec just shows up as with[null] in the label
        // through string concatenation.
        NullChecks.checkNotNullParameter(downloadPriority, "downloadPriority");
        delegate = new PriorityStateTransformer(
                downloadPriority,
                "with[" + onInvalidCondition + "]",
                new CodecFunction(onInvalidCondition));
    }

    @Override
    public final SingleStream apply(FeatureHost source) {
        PriorityStateTransformer transformer = delegate;
        // The source is checked on every apply call, before the shared delegate sees it.
        NullChecks.checkNotNullValue(source, "apply(...)");
        return transformer.apply(source);
    }
}
