package app.dispatch;

import model.Item;

/**
 * Bridges listener dispatch to the static forwarder with an item and an
 * int index, passing null in place of the listener.
 */
public final class IndexedItemForwarder implements events.ListenerList.Invocation {
    public final Dispatcher.Callback callback;
    public final Item item;
    public final int index;

    /**
     * The index is stored unchecked, so negative or out-of-range values reach the forwarder as
     * given; the item may likewise be null.
     */
    public IndexedItemForwarder(Dispatcher.Callback callback, Item item, int index) {
        this.callback = callback;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void invoke(Object instance) {
        android.support.v4.media.session.b_2.a(instance);
        Forwarding.forwardIndexedItem(
                callback,
                item,
                index,
                null);
    }
}
