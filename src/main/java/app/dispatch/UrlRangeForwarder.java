package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with a String and
 * two long parameters, passing null in place of the listener.
 */
public final class UrlRangeForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final String url;
    public final long offset;
    public final long length;

    public UrlRangeForwarder(Dispatcher.Callback callback, String url, long offset, long length) {
        this.callback = callback;
        this.url = url;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Order is url, offset, length; offset and length are both long, so a swapped pair
        // compiles. Nothing here checks them for negatives or overflow.
        Forwarding.forwardUrlRange(
                callback,
                url,
                offset,
                length,
                null);
    }
}
