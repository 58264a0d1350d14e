package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a single boolean
 * parameter, passing null in place of the listener.
 */
public final class BooleanFlagForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final boolean enabled;

    public BooleanFlagForwarder(Dispatcher.Callback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Same shape as BooleanForwarder but targets forwardBooleanFlag; picking the wrong class
        // changes which forwarder runs.
        Forwarding.forwardBooleanFlag(
                callback,
                enabled,
                null);
    }
}
