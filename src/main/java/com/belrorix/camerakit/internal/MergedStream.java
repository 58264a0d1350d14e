/*
 * Joins a primary ResultListener with a secondary lens source. Each value given to the consumer
 * from getInputs goes first into a serialized subject owned here and then to the secondary
 * source's input consumer. getOutputs builds its Observable2 once, lazily and under
 * synchronization, through an OutputsInitializer that receives this instance.
 */
package com.belrorix.camerakit.internal;

public final class MergedStream implements LensSource3 {
    public final ResultListener primary;
    public final LensSource3 secondary;
    public final SerializedFlowable sink;
    public final Consumer2 consumer;
    public final LazyValue outputsLazy;

    public MergedStream(ResultListener primary, SecondaryLensSource secondary) {
        this.primary = primary;
        this.secondary = secondary;
        SerializedFlowable serializedSender = EventSubject.create().toSerialized();
        this.sink = serializedSender;
        Consumer2 base = Consumers.EMPTY;
        Consumer2[] consumers = new Consumer2[2];
        consumers[0] = given0 -> serializedSender.onNext(given0);
        // Fetched once here, so a later change to the secondary's input consumer is not picked up.
        Consumer2 secondaryInputs = secondary.getInputs();
        consumers[1] = given0 -> secondaryInputs.accept(given0);
        Consumer2 combine = Consumers.combine(consumers);
        this.consumer = combine;
        this.outputsLazy = LazyFactory.createSynchronizedLazy(new OutputsInitializer(this));
    }

    @Override
    public final Consumer2 getInputs() {
        return this.consumer;
    }

    @Override
    public final Observable2 getOutputs() {
        Object value = this.outputsLazy.getValue();
        Intrinsics2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        Observable2 mergedObservable = (Observable2) value;
        return mergedObservable;
    }
}
