package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a String and
 * two long parameters, passing null in place of the listener.
 */
public final class UrlSpanForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final String url;
    public final long start;
    public final long end;

    public UrlSpanForwarder(Dispatcher.Callback callback, String url, long start, long end) {
        this.callback = callback;
        this.url = url;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Order is url, start, end; both are long, so swapping them compiles. Nothing here
        // requires start to be at most end.
        Forwarding.forwardUrlSpan(
                callback,
                url,
                start,
                end,
                null);
    }
}
