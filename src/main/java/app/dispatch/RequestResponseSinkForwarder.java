package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a request and
 * response parameter, passing null in place of the listener.
 */
public final class RequestResponseSinkForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final net.Request request;
    public final net.Response response;

    public RequestResponseSinkForwarder(Dispatcher.Callback callback,
            net.Request request, net.Response response) {
        this.callback = callback;
        this.request = request;
        this.response = response;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Targets forwardRequestResponseSink; arguments match RequestResponseForwarder exactly, so
        // choosing the class is the only thing that separates the two forwarders.
        Forwarding.forwardRequestResponseSink(
                callback,
                request,
                response,
                null);
    }
}
