package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a single boolean
 * parameter, passing null in place of the listener.
 */
public final class BooleanForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final boolean enabled;

    public BooleanForwarder(Dispatcher.Callback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Targets forwardBoolean, not forwardBooleanFlag, though BooleanFlagForwarder carries the
        // same field types; keep the two apart.
        Forwarding.forwardBoolean(
                callback,
                enabled,
                null);
    }
}
