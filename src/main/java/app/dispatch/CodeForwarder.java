package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a single int code
 * parameter, passing null in place of the listener.
 */
public final class CodeForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final int code;

    public CodeForwarder(Dispatcher.Callback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Any int code is forwarded unchecked; zero and negative values pass through exactly as
        // given at construction.
        Forwarding.forwardCode(
                callback,
                code,
                null);
    }
}
