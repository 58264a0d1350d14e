package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a request
 * and a request listener, passing null in place of the listener.
 */
public final class RequestListenerForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final net.PendingRequest request;
    public final callbacks.RequestListener listener;

    public RequestListenerForwarder(Dispatcher.Callback callback, net.PendingRequest request,
            callbacks.RequestListener listener) {
        this.callback = callback;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // The stored listener is forwarded as its own argument, separate from the trailing null
        // that stands in for the dispatched listener.
        Forwarding.forwardRequestListener(
                callback,
                request,
                listener,
                null);
    }
}
