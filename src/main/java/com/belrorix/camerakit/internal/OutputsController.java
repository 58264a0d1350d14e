/*
 * Keeps four input streams and a serialized relay. Its outputs are built lazily by
 * OutputsInitializer, which receives this controller, the first time getOutputs is called. Callers
 * feed the relay through the consumer from getRelayConsumer, and switchFirstSource re-maps the
 * first stream through FirstSourceMapper with the given flag.
 */
package com.belrorix.camerakit.internal;

public final class OutputsController implements OutputsProvider {

    public final FeatureHost firstSource;

    public final FeatureHost secondSource;

    public final FeatureHost thirdSource;

    public final FeatureHost fourthSource;

    public final SerializedFlowable relay;

    public final LazyValue outputs;

    public static final StreamSource applyMapper(Function3 mapper, Object value) {
        NullChecks.checkNotNullParameter(mapper, "");
        return (StreamSource) mapper.invoke(value);
    }

    @Override
    public final Consumer2 getRelayConsumer() {
        SerializedFlowable relay = this.relay;
        // A new lambda is returned on each call, but all of them push into the same relay.
        return value -> relay.accept(value);
    }

    public OutputsController(FeatureHost firstSource, FeatureHost secondSource, FeatureHost thirdSource, FeatureHost fourthSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.relay = FlushHandle.create().toSerialized();
        // Outputs are built on first access.
        this.outputs = LazyFactory.lazy(new OutputsInitializer(this));
    }

    public final FeatureHost switchFirstSource(boolean flag) {
        FeatureHost source = this.firstSource;
        Function3 mapper = new FirstSourceMapper(this, flag);
        return source.switchMap(value -> applyMapper(mapper, value));
    }

    @Override
    public final FeatureHost getOutputs() {
        Object value = this.outputs.getValue();
        // The lazily built value must not be null, and the cast then assumes it is a FeatureHost.
        NullChecks.checkNotNullValue(value, "<get-outputs>(...)");
        return (FeatureHost) value;
    }
}
