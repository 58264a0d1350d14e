/*
 * A one-argument function that ignores its input and returns a flow built by flat-mapping the
 * owner's click events through the event mapper, which is wrapped in a MapperFunction.
 */
package com.belrorix.camerakit.internal;

public final class FlatMapSource2 extends LambdaBase implements UnaryFunction {
    public final ViewabilityPipeline owner;
    public final EventMapper mapper;

    /**
     * Invokes the function and casts its result to MappedSource; a result of any other type throws
     * ClassCastException.
     */
    public static final MappedSource applyMapper(UnaryFunction function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (MappedSource) function.invoke(value);
    }

    public FlatMapSource2(ViewabilityPipeline viewabilityPipeline, EventMapper eventMapper) {
        super(1);
        this.owner = viewabilityPipeline;
        this.mapper = eventMapper;
    }

    public final ObserverSubscription createFlow() {
        Observable2 source = this.owner.clickEvents;
        UnaryFunction mapperFunction = new MapperFunction(this.mapper);
        return source.flatMap(value -> applyMapper(mapperFunction, value));
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires the argument to be an EmptyProvider2, although its value is never used
        // afterwards.
        EmptyProvider2 emptyProvider2 = (EmptyProvider2) obj;
        return createFlow();
    }
}
