package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a single response
 * parameter, passing null in place of the listener.
 */
public final class ResponseForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final net.Response response;

    public ResponseForwarder(Dispatcher.Callback callback, net.Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void invoke(Object instance) {
        // Called before forwarding, so an exception here means the response is not forwarded; the
        // instance goes no further.
        android.support.v4.media.session.b_2.a(instance);
        Forwarding.forwardResponse(
                callback,
                response,
                null);
    }
}
