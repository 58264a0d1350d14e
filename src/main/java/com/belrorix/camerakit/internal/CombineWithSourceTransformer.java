/*
 * Takes the latest pair from combineLatest and flattens it into the stream that PairedSourceMapper
 * returns for it.
 */
package com.belrorix.camerakit.internal;

/**
 * Combines the upstream with a second source and maps each combined pair to a new source.
 */
public final class CombineWithSourceTransformer implements StreamTransformer {
    public final EventStream source;

    /**
     * Adapts PairedSourceMapper for flatMap by checking that it is non-null and casting its result
     * to MappedSource.
     */
    public static final MappedSource applyMapper(UnaryFunction mapper, Object value) {
        Checks.checkParameter(mapper, "$tmp0");
        return (MappedSource) mapper.apply(value);
    }

    public CombineWithSourceTransformer(EventStream source) {
        this.source = source;
    }

    @Override
    public final StreamSource apply(EventStream upstream) {
        Checks.checkParameter(upstream, "upstream");
        EventStream source2 = this.source;
        // The stored source may be null at construction; it is only rejected here, when apply
        // runs.
        Checks.checkNotNull(source2, "source2");
        EventStream combined = EventStream.combineLatest(upstream, source2, PairingCombiner.INSTANCE);
        UnaryFunction mapper = PairedSourceMapper.INSTANCE;
        return combined.flatMap(value -> applyMapper(mapper, value));
    }
}
