/*
 * Call implementation in which every method does nothing: starting, sending, requesting,
 * half-closing and error logging are all discarded.
 */
package com.belrorix.camerakit.internal;

public final class NoOpCallback2 extends CallFuture {

    @Override
    public final void halfClose() {}

    @Override
    public final void request(int count) {}

    @Override
    public final void startCall(ResponseListener listener, CallHeaders metadata) {}

    @Override
    public final void sendMessage(Object consumer) {}

    @Override
    public final void logError(String message, Throwable throwable) {}
}
