package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a single exception
 * parameter, passing null in place of the listener.
 */
public final class ExceptionForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final Exception exception;

    public ExceptionForwarder(Dispatcher.Callback callback, Exception exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // The exception is passed on, not thrown; invoke only throws if b_2.a or the forwarder
        // does.
        Forwarding.forwardException(
                callback,
                exception,
                null);
    }
}
