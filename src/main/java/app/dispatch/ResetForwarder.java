package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with no parameters
 * besides the callback, passing null in place of the listener.
 */
public final class ResetForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;

    public ResetForwarder(Dispatcher.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void invoke(Object instance) {
        // Runs first, so an exception here skips forwardReset; the instance is not otherwise used.
        android.support.v4.media.session.b_2.a(instance);
        Forwarding.forwardReset(
                callback,
                null);
    }
}
