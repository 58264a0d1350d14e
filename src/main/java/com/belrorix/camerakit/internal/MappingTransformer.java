/*
 * Turns each upstream value into an inner stream by flat-mapping it through a
 * PersistentDataRequestMapper that receives this transformer.
 */
package com.belrorix.camerakit.internal;

public final class MappingTransformer implements Converter {

    public final SourceProvider source;

    public final Function3 mapper;

    /**
     * Casts the function's result, so a result that is not an EventListener3 fails with
     * ClassCastException.
     */
    public static final EventListener3 applyMapper(Function3 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (EventListener3) mapper.invoke(value);
    }

    public MappingTransformer(SourceProvider source, Function3 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final EventListener3 map(Observable3 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        // A new mapper bound to this instance is built on every map call.
        Function3 function = new PersistentDataRequestMapper(this);
        return upstream.flatMap(value -> applyMapper(function, value));
    }

}
