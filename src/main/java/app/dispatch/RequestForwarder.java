package app.dispatch;

import model.RequestSpec;

/**
 * Bridges listener dispatch to the static forwarder with a single request
 * parameter, passing null in place of the listener.
 */
public final class RequestForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final RequestSpec request;

    public RequestForwarder(Dispatcher.Callback callback, RequestSpec request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void invoke(Object instance) {
        // Runs first, so if it throws, the request is never forwarded; the dispatched instance
        // reaches nothing but this call.
        android.support.v4.media.session.b_2.a(instance);
        Forwarding.forwardRequest(
                callback,
                request,
                null);
    }
}
