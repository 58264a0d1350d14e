/*
 * When onHeaders is called, subscribes the wrapped source with a ForwardingObserver around the
 * given observer.
 */
package com.belrorix.camerakit.internal;

public final class ResultForwarder extends ViewPresenter {

    public ResultForwarder(UpstreamSource wrapped) {
        super(wrapped);
    }

    @Override
    public final void onHeaders(final ResultObserver2 responseHeaders) {
        source.subscribe(new ForwardingObserver(responseHeaders));
    }
}
