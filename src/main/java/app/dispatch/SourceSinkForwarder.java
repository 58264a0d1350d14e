package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with source and sink
 * parameters, passing null in place of the listener.
 */
public final class SourceSinkForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final model.Source source;
    public final stream.Sink sink;

    /**
     * Both references are stored as given; nothing here checks them for null, so a null source or
     * sink reaches the forwarder unchanged.
     */
    public SourceSinkForwarder(Dispatcher.Callback callback, model.Source source, stream.Sink sink) {
        this.callback = callback;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        Forwarding.forwardSourceSink(
                callback,
                source,
                sink,
                null);
    }
}
