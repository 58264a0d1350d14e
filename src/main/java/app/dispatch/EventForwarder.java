package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with an event argument,
 * passing null in place of the listener.
 */
public final class EventForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final stream.Event event;

    public EventForwarder(Dispatcher.Callback callback, stream.Event event) {
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Targets forwardEvent; EventSinkForwarder stores the same event type but calls
        // forwardEventSink, so the class chosen decides the target.
        Forwarding.forwardEvent(
                callback,
                event,
                null);
    }
}
