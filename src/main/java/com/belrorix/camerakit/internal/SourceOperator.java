/*
 * Subscribes a downstream observer through a SerialDrainObserver and connects the other stream to
 * that observer's inner observer before subscribing the main source.
 */
package com.belrorix.camerakit.internal;

public final class SourceOperator extends ViewPresenter {
    public final StreamSource other;

    public SourceOperator(StreamSource source, Observable2 other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        SerialDrainObserver serialDrainObserver = new SerialDrainObserver(resultObserver2);
        resultObserver2.onSubscribe(serialDrainObserver);
        // The other stream is connected first, so it is already subscribed when the source starts
        // emitting.
        this.other.subscribeObserver(serialDrainObserver.innerObserver);
        this.source.subscribeObserver(serialDrainObserver);
    }
}
