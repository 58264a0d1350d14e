package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a single int
 * parameter, passing null in place of the listener.
 */
public final class IntArgForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final int value;

    public IntArgForwarder(Dispatcher.Callback callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void invoke(Object instance) {
        // Runs before the forward, so an exception thrown here skips it; the dispatched instance
        // goes nowhere else.
        android.support.v4.media.session.b_2.a(instance);
        Forwarding.forwardIntArg(
                callback,
                value,
                null);
    }
}
