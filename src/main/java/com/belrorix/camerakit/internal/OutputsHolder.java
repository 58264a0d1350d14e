/*
 * Keeps a serialized FlushHandle as the sink for results. createFunction returns a consumer that
 * forwards into that sink. The outputs observable is built once, on the first getOutputs call, by
 * a synchronized lazy around OutputsInitializer.
 */
package com.belrorix.camerakit.internal;

public final class OutputsHolder implements OutputsProvider {

    public final SerializedFlowable resultSource = FlushHandle.create().toSafe();
    public final LazyValue outputsLazy = LazyFactory
            .createSynchronizedLazy(new OutputsInitializer(this));

    @Override
    public final Consumer2 createFunction() {
        final SerializedFlowable source = resultSource;
        return value -> source.accept(value);
    }

    @Override
    public final Observable2 getOutputs() {
        Object value = outputsLazy.getValue();
        Intrinsics2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }
}
