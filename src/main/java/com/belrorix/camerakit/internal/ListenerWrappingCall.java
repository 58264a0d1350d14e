/*
 * A client call that, on start, wraps the caller's response listener in a ResponseListenerWrapper
 * together with the stored listener factory. It then starts the delegate call with that wrapper
 * and the unchanged headers.
 */
package com.belrorix.camerakit.internal;

public final class ListenerWrappingCall extends ClientCallBase {
    public final UnaryFunction listenerFactory;

    public ListenerWrappingCall(UnaryFunction function, CallFuture callFuture) {
        super(callFuture);
        this.listenerFactory = function;
    }

    @Override
    public final void start(ResponseListener responseListener, Metadata headers) {
        // Both arguments are checked for null before the delegate is reached.
        Intrinsics2.checkNotNullParameter(responseListener, "responseListener");
        Intrinsics2.checkNotNullParameter(headers, "headers");
        delegate().start(new ResponseListenerWrapper(responseListener, this.listenerFactory), headers);
    }
}
