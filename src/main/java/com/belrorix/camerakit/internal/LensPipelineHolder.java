/*
 * Pairs a consumer with an observable. Values given to the consumer go into a serialized flowable
 * made from a new flush handle; each value is turned into a single by ActionToSingle through
 * toSingle, and the resulting stream is published and auto-connected so subscribers share it.
 */
package com.belrorix.camerakit.internal;

public final class LensPipelineHolder implements PipelineEndpoints {
    public final Consumer2 pipelineSource;
    public final SharedObservable pipelineSubscription;

    public LensPipelineHolder() {
        SerializedFlowable serializedFlowable = FlushHandle.create().toSafe();
        // The consumer only forwards to the serialized flowable, so producers never touch the
        // flush handle directly.
        this.pipelineSource = value -> serializedFlowable.accept(value);
        Function3 mapper = ActionToSingle.INSTANCE;
        this.pipelineSubscription = serializedFlowable.switchMapSingle(value -> LensPipelineHolder.toSingle(mapper, value)).publishLatest().autoConnect();
    }

    /**
     * The function result is cast to SingleResult, so a mapper returning anything else fails with
     * ClassCastException.
     */
    public static final SingleResult toSingle(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (SingleResult) function.invoke(obj);
    }

    @Override
    public final Consumer2 getConsumer() {
        return this.pipelineSource;
    }

    @Override
    public final Observable2 getObservable() {
        return this.pipelineSubscription;
    }
}
