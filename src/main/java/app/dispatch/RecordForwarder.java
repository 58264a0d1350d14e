package app.dispatch;

import model.RecordData;

/**
 * Bridges listener dispatch to the static forwarder with a record
 * parameter, passing null in place of the listener.
 */
public final class RecordForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final RecordData record;

    /**
     * The record reference is kept as given, not copied here, so if RecordData is mutable, later
     * changes show up in what gets forwarded.
     */
    public RecordForwarder(Dispatcher.Callback callback, RecordData record) {
        this.callback = callback;
        this.record = record;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        Forwarding.forwardRecord(
                callback,
                record,
                null);
    }
}
