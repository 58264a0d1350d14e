/*
 * Supplies a stream built by flat-mapping each source value through an ItemIdMapper bound to this
 * object, converting the result to a stream and wrapping it in a BoundSource.
 */
package com.belrorix.camerakit.internal;

public final class FlatMapSource implements ValueProvider2 {

    public final Observable3 source;
    public final Function3 mapper;

    public FlatMapSource(SingleMapper mapper, Observable3 source) {
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Requires a non-null mapper and casts its result to SingleResult, so a mapper returning
     * another type throws ClassCastException.
     */
    public static final SingleResult applyMapper(Function3 mapper, Object value) {
        NullChecks2.checkParameter(mapper, "$tmp0");
        return (SingleResult) mapper.invoke(value);
    }

    @Override
    public final EffectSource getValue() {
        Function3 itemMapper = new ItemIdMapper(this);
        SourceStream result = this.source.flatMap(value -> applyMapper(itemMapper, value)).toStream();
        return new BoundSource(result);
    }

}
