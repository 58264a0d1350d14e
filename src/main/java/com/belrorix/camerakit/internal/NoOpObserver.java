/*
 * Call object whose five operations (start, request, sendMessage, halfClose and cancel) all have
 * empty bodies, so using it sends and receives nothing.
 */
package com.belrorix.camerakit.internal;

public final class NoOpObserver extends CallFuture {
    @Override
    public final void halfClose() {
    }

    @Override
    public final void request(int count) {
    }

    @Override
    public final void start(ResponseListener listener, CallHeaders headers) {
    }

    @Override
    public final void sendMessage(Object message) {
    }

    @Override
    public final void cancel(String msg, Throwable cause) {
    }
}
