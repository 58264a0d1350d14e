package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with no parameters
 * besides the callback, passing null in place of the listener.
 */
public final class NoArgForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;

    public NoArgForwarder(Dispatcher.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Only the callback is forwarded; the dispatched instance stops at b_2.a above and is not
        // passed on.
        Forwarding.forwardNoArg(
                callback,
                null);
    }
}
