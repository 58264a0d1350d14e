package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with no parameters
 * besides the callback, passing null in place of the listener.
 */
public final class StopForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;

    public StopForwarder(Dispatcher.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void invoke(Object instance) {
        // Runs before forwardStop; if it throws, the stop is never forwarded. The instance goes
        // nowhere else.
        android.support.v4.media.session.b_2.a(instance);
        Forwarding.forwardStop(
                callback,
                null);
    }
}
