/*
 * Adapts a callback-style source into a subscriber-facing stream, picking a fresh emitter per
 * subscription from the configured backpressure mode. subscribeActual gives the emitter to the
 * subscriber first and only then lets the source push into it. A throw from the source's subscribe
 * goes through throwIfFatal and, if that returns, to the same emitter's onError.
 */
package com.belrorix.camerakit.internal;

public final class BackpressureSource extends Observable4 {

    public final EventListener2 source;

    public final BackpressureMode mode;

    public BackpressureSource(EventListener2 eventListener2, BackpressureMode mode) {
        this.source = eventListener2;
        this.mode = mode;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        BaseEmitter emitter;
        switch (this.mode) {
            case MISSING:
                emitter = new MissingEmitter(subscriber);
                break;
            case ERROR:
                emitter = new ErrorEmitter(subscriber);
                break;
            case DROP:
                emitter = new DropEmitter(subscriber);
                break;
            case LATEST:
                emitter = new LatestEmitter(subscriber);
                break;
            default:
                // Any mode other than the four named cases falls back to a buffering emitter sized
                // by the shared bufferSize.
                emitter = new BufferEmitter(subscriber, Observable4.bufferSize);
                break;
        }
        subscriber.onSubscribe(emitter);
        try {
            this.source.subscribe(emitter);
        } catch (Throwable error) {
            ErrorReporter2.throwIfFatal(error);
            emitter.onError(error);
        }
    }
}
