package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a single boolean
 * parameter, passing null in place of the listener.
 */
public final class FlagForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final boolean flag;

    public FlagForwarder(Dispatcher.Callback callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Targets forwardFlag; BooleanForwarder and BooleanFlagForwarder carry the same boolean
        // field but reach different forwarders.
        Forwarding.forwardFlag(
                callback,
                flag,
                null);
    }
}
