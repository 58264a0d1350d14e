/*
 * Watches an audio component for events. observe reads the component's event source, keeps only
 * AudioEvent instances that pass AudioEventsFilter, and hands each one to an AudioResultConsumer
 * that wraps the stored consumer. apply is the one-argument function entry point: it casts its
 * argument to AudioComponent and returns the subscription from observe.
 */
package com.belrorix.camerakit.internal;

public final class AudioEventMapper extends LambdaBase implements UnaryFunction {

    public final UnaryFunction consumer;

    /**
     * Adapts a filter for flatMap: it checks that the filter is non-null and casts the filter's
     * result to Boolean.
     */
    public static final Boolean applyFilter(UnaryFunction filter, Object value) {
        Checks.checkParameter(filter, "$tmp0");
        return (Boolean) filter.apply(value);
    }

    public static final void applyConsumer(UnaryFunction consumer, Object value) {
        Checks.checkParameter(consumer, "$tmp0");
        consumer.apply(value);
    }

    public final StreamDisposable observe(AudioComponent audioComponent) {
        Checks.checkParameter(audioComponent, "audioComponent");
        EventStream ofType = ((AudioEventSource) audioComponent.eventSource.get()).getEvents().ofType(AudioEvent.class);
        UnaryFunction filter = AudioEventsFilter.INSTANCE;
        EventStream filtered = ofType.flatMap(value -> applyFilter(filter, value));
        // Each observe call wraps the stored consumer in a new AudioResultConsumer.
        UnaryFunction resultConsumer = new AudioResultConsumer(this.consumer);
        return (StreamDisposable) filtered.subscribe(value -> applyConsumer(resultConsumer, value));
    }

    public AudioEventMapper(UnaryFunction consumer) {
        super(1);
        this.consumer = consumer;
    }

    @Override
    public final Object apply(Object obj) {
        return observe((AudioComponent) obj);
    }
}
