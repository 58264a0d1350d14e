/*
 * Binder that registers its stored event sink with each bound view state's pending request.
 */
package com.belrorix.camerakit.internal;

public final class ProviderBinder implements Binder {
    public final EventSink2 provider;

    public ProviderBinder(EventSink2 eventSink) {
        this.provider = eventSink;
    }

    @Override
    public final void bind(ViewState viewState) {
        viewState.pendingRequest.register(this.provider);
    }
}
