package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a request and
 * response parameter, passing null in place of the listener.
 */
public final class RequestResponseForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final net.Request request;
    public final net.Response response;

    public RequestResponseForwarder(Dispatcher.Callback callback, net.Request request,
            net.Response response) {
        this.callback = callback;
        this.request = request;
        this.response = response;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Targets forwardRequestResponse; RequestResponseSinkForwarder takes identical arguments
        // but calls forwardRequestResponseSink, so the class picked alone decides which runs. The
        // instance is not passed on.
        Forwarding.forwardRequestResponse(
                callback,
                request,
                response,
                null);
    }
}
