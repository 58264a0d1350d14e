/*
 * Adapts an AudioStream into a FeatureHost. Each subscriber gets wrapped in a ForwardingObserver
 * and subscribed to the stream.
 */
package com.belrorix.camerakit.internal;

public final class StoreBackedObservable extends FeatureHost {

    public final CompletableSource source;

    /**
     * The constructor takes an AudioStream, which is why the cast in subscribeActual always
     * succeeds.
     */
    public StoreBackedObservable(AudioStream audioStream) {
        this.source = audioStream;
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver) {
        CompletableSource completableSource = this.source;
        // Each subscription builds a fresh ForwardingObserver, so subscribers share no state here.
        ForwardingObserver observer = new ForwardingObserver(resultObserver);
        ((AudioStream) completableSource).subscribeWith(observer);
    }
}
