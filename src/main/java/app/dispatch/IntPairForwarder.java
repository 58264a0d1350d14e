package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with two int
 * parameters, passing null in place of the listener.
 */
public final class IntPairForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final int first;
    public final int second;

    public IntPairForwarder(Dispatcher.Callback callback, int first, int second) {
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // first and second keep their constructor order here; swapping them at either end changes
        // what the forwarder receives, with no type error.
        Forwarding.forwardIntPair(
                callback,
                first,
                second,
                null);
    }
}
