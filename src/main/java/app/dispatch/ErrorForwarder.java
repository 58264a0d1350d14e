package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a single error
 * parameter, passing null in place of the listener.
 */
public final class ErrorForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final Exception exception;

    public ErrorForwarder(Dispatcher.Callback callback, Exception exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Targets forwardError; ExceptionForwarder holds the same field type but calls
        // forwardException, so the two are not interchangeable.
        Forwarding.forwardError(
                callback,
                exception,
                null);
    }
}
