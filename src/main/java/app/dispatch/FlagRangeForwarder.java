package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with an int flag
 * followed by two long parameters, passing null in place of the listener.
 */
public final class FlagRangeForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final int flags;
    public final long startOffset;
    public final long endOffset;

    public FlagRangeForwarder(Dispatcher.Callback callback, int flags, long startOffset,
            long endOffset) {
        this.callback = callback;
        this.flags = flags;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Argument order is flags, startOffset, endOffset; the two longs share a type, so swapping
        // them compiles silently. The dispatched instance is never forwarded.
        Forwarding.forwardFlagRange(
                callback,
                flags,
                startOffset,
                endOffset,
                null);
    }
}
