/*
 * Keeps listeners, each paired with a Handler in a HandlerHolder.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    public final int flags;
    public final ValueUpdatedState owner;
    /**
     * Copy-on-write, so an iteration runs over a snapshot while other threads add listeners.
     */
    public final CopyOnWriteArrayList listeners;

    public ListenerSet() {
        this(new CopyOnWriteArrayList(), 0, null);
    }

    public ListenerSet(CopyOnWriteArrayList listeners, int flags, ValueUpdatedState owner) {
        this.listeners = listeners;
        this.flags = flags;
        this.owner = owner;
    }

    public final void addListener(Handler handler, Marker11 listener) {
        // A null listener is rejected; a null handler is stored as given.
        Objects.requireNonNull(listener);
        this.listeners.add(new HandlerHolder(handler, listener));
    }
}
