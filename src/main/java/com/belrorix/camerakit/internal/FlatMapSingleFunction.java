/*
 * Turns a channel owner into a stream: it observes the owner's channel and flat-maps every emitted
 * value through a mapper built on the tracked source. invoke only casts its argument and delegates
 * to buildSingle.
 */
package com.belrorix.camerakit.internal;

public final class FlatMapSingleFunction extends LambdaBase implements UnaryFunction {
    public final TrackedSource source;

    public FlatMapSingleFunction(TrackedSource source) {
        super(1);
        this.source = source;
    }

    public static final AsyncSource applyMapper(UnaryFunction mapper, Object value) {
        Intrinsics2.checkParameterNotNull(mapper, "$tmp0");
        // The cast makes a mapper that returns anything other than an AsyncSource fail here with a
        // ClassCastException.
        return (AsyncSource) mapper.invoke(value);
    }

    public final AsyncSource buildSingle(ChannelOwner channelOwner) {
        Observable2 observable = channelOwner.getChannel().observe();
        UnaryFunction mappingFunction = new TouchSignalMapper(this.source);
        return observable.flatMap(value -> applyMapper(mappingFunction, value));
    }

    @Override
    public final Object invoke(Object value) {
        return buildSingle((ChannelOwner) value);
    }
}
