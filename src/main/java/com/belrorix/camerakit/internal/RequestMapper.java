/*
 * Maps an integer to a subscription on an AudioStream that carries a PreferenceWriteTask for the
 * stored request name and that integer.
 */
package com.belrorix.camerakit.internal;

public final class RequestMapper extends LambdaBase implements Function3 {
    public final AudioStream store;
    public final String requestName;

    public RequestMapper(AudioStream audioStream, String requestName) {
        super(1);
        this.store = audioStream;
        this.requestName = requestName;
    }

    @Override
    public final Object invoke(Object obj) {
        // The input must be an Integer, or the cast throws ClassCastException.
        Integer value = (Integer) obj;
        AudioStream audioStream = this.store;
        PreferenceWriteTask preferenceWriteTask = new PreferenceWriteTask(this.requestName, value);
        EmptyConsumer consumer = Functions.EMPTY_CONSUMER;
        EmptyAction action = Functions.EMPTY_ACTION;
        // Every other handler slot gets the shared empty consumer or action, so the write task is
        // the only callback that does anything.
        return audioStream.subscribe(consumer, consumer, action, preferenceWriteTask, action);
    }
}
