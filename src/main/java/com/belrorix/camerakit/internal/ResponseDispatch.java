/*
 * A runnable call step that, when run, closes the stored response listener with a new Metadata and
 * the stored request.
 */
package com.belrorix.camerakit.internal;

public final class ResponseDispatch extends CallBase {
    public final ResponseListener responseListener;
    public final Request headers;

    public ResponseDispatch(CallRouter routerImpl, ResponseListener responseListener, Request request) {
        // The base class receives the holder taken from the router.
        super(CallRouter.getHolder(routerImpl));
        this.responseListener = responseListener;
        this.headers = request;
    }

    @Override
    public final void run() {
        ResponseListener responseListener2 = this.responseListener;
        Request request = this.headers;
        responseListener2.onClose(new Metadata(), request);
    }
}
