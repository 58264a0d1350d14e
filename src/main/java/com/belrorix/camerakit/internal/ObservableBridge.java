/*
 * Adapts a StreamSource. accept wraps each observer in an EventWrapper before subscribing it, and
 * getObservable builds a new ObservableAdapter2 over the source each call.
 */
package com.belrorix.camerakit.internal;

public final class ObservableBridge extends AudioStream implements ObservableProvider {
    public final StreamSource source;

    public ObservableBridge(StreamSource streamSource) {
        this.source = streamSource;
    }

    @Override
    public final void accept(StreamObserver observer) {
        this.source.subscribe(new EventWrapper(observer));
    }

    @Override
    public final Observable2 getObservable() {
        return new ObservableAdapter2(this.source);
    }
}
