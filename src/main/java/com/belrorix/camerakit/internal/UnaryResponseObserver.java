/*
 * Call listener for a unary call that keeps the single message it receives. On close it completes
 * a ClientCallFuture with the value when the status is OK, and with a StatusError otherwise.
 */
package com.belrorix.camerakit.internal;

public final class UnaryResponseObserver extends ResponseListener {
    public Object value;
    public boolean hasValue = false;
    public final ClientCallFuture responseObserver;

    public UnaryResponseObserver(ClientCallFuture responseObserver) {
        this.responseObserver = responseObserver;
    }

    /**
     * Headers are ignored; metadata is used only when a StatusError is built on close.
     */
    @Override
    public final void onHeaders(Metadata metadata) {
    }

    @Override
    public final void onClose(Metadata metadata, Request request) {
        if (request.isOk()) {
            if (!this.hasValue) {
                Request s = Request.INTERNAL.withDescription("No value received for unary call");
                this.responseObserver.setFailure(new StatusError(metadata, s));
            }
            this.responseObserver.setResult(this.value);
        } else {
            this.responseObserver.setFailure(new StatusError(metadata, request));
        }
    }

    @Override
    public final void onMessage(Object response) {
        // A second message throws an INTERNAL status exception instead of replacing the first
        // value.
        if (this.hasValue) {
            throw Request.INTERNAL.withDescription("More than one value received for unary call").asException();
        } else {
            this.value = response;
            this.hasValue = true;
        }
    }
}
