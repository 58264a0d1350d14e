package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a single long
 * parameter, passing null in place of the listener.
 */
public final class LongForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final long value;

    public LongForwarder(Dispatcher.Callback callback, long value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // The value is forwarded as stored at construction; repeated dispatches forward the same
        // value each time.
        Forwarding.forwardLong(
                callback,
                value,
                null);
    }
}
