package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with an int code
 * followed by two long parameters, passing null in place of the listener.
 */
public final class CodeRangeForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final int code;
    public final long start;
    public final long end;

    public CodeRangeForwarder(Dispatcher.Callback callback, int code, long start,
            long end) {
        this.callback = callback;
        this.code = code;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Order is code, start, end; start and end share the long type, so swapping them compiles.
        // All three are forwarded unchecked.
        Forwarding.forwardCodeRange(
                callback,
                code,
                start,
                end,
                null);
    }
}
