/*
 * Intercepts call creation. Each create call asks the stored provider for a fresh event sink and
 * puts it into a builder made from the caller's options. It then opens the call through the chain
 * with the rebuilt options and wraps the result in a DelegatingObserver.
 */
package com.belrorix.camerakit.internal;

public final class AuthInterceptor implements CallFactory2 {
    public final ValueProvider3 tokenProvider;

    public AuthInterceptor(AuthSource authSource) {
        this.tokenProvider = authSource;
    }

    @Override
    public final CallFuture create(MethodDescriptor methodDescriptor, CallOptions callOptions, CallChain callChain) {
        // Each getClass call throws NullPointerException on a null argument before any work
        // starts.
        methodDescriptor.getClass();
        callOptions.getClass();
        callChain.getClass();
        // The provider is queried on every call, so each call gets whatever sink it yields at that
        // moment; a value that is not an EventSink2 fails the cast.
        EventSink2 eventSink2 = (EventSink2) this.tokenProvider.provide();
        CallOptionsBuilder callOptionsBuilder = CallOptions.toBuilder(callOptions);
        callOptionsBuilder.eventSink = eventSink2;
        return new DelegatingObserver(callChain.newCall(methodDescriptor, new CallOptions(callOptionsBuilder)));
    }
}
