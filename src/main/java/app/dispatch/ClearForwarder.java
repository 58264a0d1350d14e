package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with no parameters
 * besides the callback, passing null in place of the listener.
 */
public final class ClearForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;

    public ClearForwarder(Dispatcher.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Holds no state besides the callback, so every dispatch forwards identically; the
        // instance is not passed on.
        Forwarding.forwardClear(
                callback,
                null);
    }
}
