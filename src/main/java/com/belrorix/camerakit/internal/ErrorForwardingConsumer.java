/*
 * Consumer that casts each accepted value to Throwable and forwards it to the emitter's onError.
 */
package com.belrorix.camerakit.internal;

public final class ErrorForwardingConsumer implements Consumer {

    public final Subscriber downstream;

    public ErrorForwardingConsumer(ErrorEmitter emitter) {
        this.downstream = emitter;
    }

    @Override // com.belrorix.camerakit.internal.Consumer
    public final void accept(Object obj) {
        // A value that is not a Throwable fails with ClassCastException before reaching the
        // subscriber.
        this.downstream.onError((Throwable) obj);
    }
}
