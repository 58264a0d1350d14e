/*
 * Runnable that starts the holder's call with the request's listener and headers, reading all of
 * them only when run executes.
 */
package com.belrorix.camerakit.internal;

public final class ForwardEventRunnable implements Runnable {
    public final CallHolder holder;
    public final Request request;

    public ForwardEventRunnable(CallHolder callHolder, Request request) {
        this.holder = callHolder;
        this.request = request;
    }

    @Override
    public final void run() {
        this.holder.call.start(this.request.listener, this.request.headers);
    }
}
