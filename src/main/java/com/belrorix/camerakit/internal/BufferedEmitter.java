/*
 * On subscription, wraps the observer in a MergeSubscriber using the stored buffer size, with
 * delayError always false, and passes it to the stored source's onEvent.
 */
package com.belrorix.camerakit.internal;

public final class BufferedEmitter extends AudioStream {
    public final Listener downstream;
    public final int bufferSize;
    public final boolean delayError;

    public BufferedEmitter(Observable4 a, int i) {
        this.downstream = a;
        this.bufferSize = i;
        this.delayError = false;
    }

    @Override
    public final void subscribeActual(Observer bn) {
        MergeSubscriber cd = new MergeSubscriber(bn, bufferSize,
                delayError);
        downstream.onEvent(cd);
    }
}
