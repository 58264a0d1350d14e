package app.dispatch;

import data.Payload;

/**
 * Bridges listener dispatch to the static forwarder with a single payload
 * parameter, passing null in place of the listener.
 */
public final class PayloadForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final Payload payload;

    public PayloadForwarder(Dispatcher.Callback callback, Payload payload) {
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object instance) {
        // Runs before forwarding; if it throws, the payload is not forwarded. The instance itself
        // is never passed to the forwarder.
        android.support.v4.media.session.b_2.a(instance);
        Forwarding.forwardPayload(
                callback,
                payload,
                null);
    }
}
