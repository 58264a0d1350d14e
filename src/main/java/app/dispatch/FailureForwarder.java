package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a request,
 * a response, an IOException and a boolean argument, passing null in place of the listener.
 */
public final class FailureForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final net.Request request;
    public final net.Response response;
    public final java.io.IOException error;
    public final boolean retry;

    /**
     * No argument is checked; a null request, response or error is stored and forwarded as is.
     * Fields are final, so each dispatch forwards the same values.
     */
    public FailureForwarder(Dispatcher.Callback callback, net.Request request,
            net.Response response, java.io.IOException error, boolean retry) {
        this.callback = callback;
        this.request = request;
        this.response = response;
        this.error = error;
        this.retry = retry;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        Forwarding.forwardFailure(
                callback,
                request,
                response,
                error,
                retry,
                null);
    }
}
