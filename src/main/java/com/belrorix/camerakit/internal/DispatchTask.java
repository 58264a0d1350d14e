/*
 * Runnable that marks its owner as dispatched, then forwards the request, callback and headers to
 * the owner's delegate.
 */
package com.belrorix.camerakit.internal;

public final class DispatchTask implements Runnable {
    public final Owner owner;
    public final IoRequest request;
    public final Callback2 callback;
    public final CallHeaders headers;

    public DispatchTask(Owner owner, IoRequest ioRequest, Callback2 callback2, CallHeaders callHeaders) {
        this.owner = owner;
        this.request = ioRequest;
        this.callback = callback2;
        this.headers = callHeaders;
    }

    @Override
    public final void run() {
        Owner owner = this.owner;
        // The flag is set before sending, so it is already true while sendRequest runs and stays
        // true even if sending throws.
        owner.dispatched = true;
        owner.delegate.sendRequest(this.request, this.callback, this.headers);
    }
}
