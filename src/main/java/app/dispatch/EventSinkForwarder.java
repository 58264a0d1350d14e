package app.dispatch;

/**
 * Bridges listener dispatch to the static forwarder with an event argument,
 * passing null in place of the listener.
 */
public final class EventSinkForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final stream.Event event;

    public EventSinkForwarder(Dispatcher.Callback callback, stream.Event event) {
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        // Targets forwardEventSink, not forwardEvent; the field matches EventForwarder, so only
        // the class chosen decides the target.
        Forwarding.forwardEventSink(
                callback,
                event,
                null);
    }
}
