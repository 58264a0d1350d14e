package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with no parameters
 * besides the callback, passing null in place of the listener.
 */
public final class PlainForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;

    public PlainForwarder(Dispatcher.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Only the callback goes through; the dispatched instance reaches b_2.a above and nothing
        // else.
        Forwarding.forwardPlain(
                callback,
                null);
    }
}
