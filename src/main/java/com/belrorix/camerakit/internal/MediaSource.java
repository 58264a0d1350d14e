/*
 * Abstract media source that tracks its callers and which of them are enabled. enable and disable
 * call onFirstEnabled and onAllDisabled when the enabled set becomes non-empty or empty. release
 * drops a caller and, once none remain, clears the looper, listener and enabled set before calling
 * releaseInternal. Subclasses supply period creation, preparation and teardown, and can get event
 * dispatchers and listener sets built from this source's listeners and tagged with a state.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class MediaSource {
    public Looper looper;
    public MediaState listener;
    public final ArrayList callers = new ArrayList<>(1);
    public final HashSet enabledCallers = new HashSet<>(1);
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final ListenerSet sessionManager = new ListenerSet();

    public void onAllDisabled() {
    }

    public final void disable(SourceClient client) {
        // Read before removal so the hook fires only on a change from non-empty to empty;
        // disabling a client that was not enabled changes nothing.
        boolean wasEnabled = !this.enabledCallers.isEmpty();
        this.enabledCallers.remove(client);
        if (wasEnabled && this.enabledCallers.isEmpty()) {
            onAllDisabled();
        }
    }

    public final EventDispatcher createEventDispatcher(ValueUpdatedState state) {
        EventDispatcher eventDispatcher = this.eventDispatcher;
        return new EventDispatcher(eventDispatcher.listeners, 0, state);
    }

    public void onFirstEnabled() {
    }

    public final void enable(SourceClient client) {
        // The getClass call throws a NullPointerException when no looper is set, so enable needs a
        // looper first.
        this.looper.getClass();
        // Example: enabling A and then B calls onFirstEnabled once, for A; enabling A again adds
        // nothing to the set.
        boolean isEmpty = this.enabledCallers.isEmpty();
        this.enabledCallers.add(client);
        if (isEmpty) {
            onFirstEnabled();
        }
    }

    /**
     * Default: no initial state.
     */
    public MediaState getInitialState() {
        return null;
    }

    public final void release(SourceClient client) {
        this.callers.remove(client);
        if (this.callers.isEmpty()) {
            // The last caller is gone, so shared state is cleared before releaseInternal runs.
            this.looper = null;
            this.listener = null;
            this.enabledCallers.clear();
            releaseInternal();
        } else {
            // Other callers remain, so this client is only disabled, which may still call
            // onAllDisabled.
            disable(client);
        }
    }

    public boolean isSingleWindow() {
        return true;
    }

    public final ListenerSet createListenerSet(ValueUpdatedState state) {
        ListenerSet sessionManager = this.sessionManager;
        return new ListenerSet(sessionManager.listeners, 0, state);
    }

    public abstract MediaPeriod createPeriod(ValueUpdatedState state, Marker8 marker, long position);

    public abstract void prepareInternal(Marker5 marker);

    public abstract void releasePeriod(MediaPeriod period);

    public abstract MediaDescriptor getDescriptor();

    public abstract void verifyState();

    public abstract void releaseInternal();
}
