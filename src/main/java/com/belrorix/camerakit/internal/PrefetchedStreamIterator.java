/*
 * Supplies input streams by polling the ArrayDeque inside the source wrapper's buffer, with a
 * one-time prefetch guarding the first call.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;
import java.util.ArrayDeque;

public class PrefetchedStreamIterator implements InputStreamSupplier {
    public final BufferedStreamWrapper source;
    /**
     * Set only after prefetchAction returns, so if the action throws, primed stays false and the
     * next call runs it again.
     */
    public boolean primed;
    public final Runnable prefetchAction;

    /**
     * This overload casts the CloseOnErrorRunnable and delegates to the Runnable constructor.
     */
    public PrefetchedStreamIterator(final BufferedStreamWrapper source, final CloseOnErrorRunnable prefetchAction) {
        this(source, (Runnable) prefetchAction);
    }

    public PrefetchedStreamIterator(final BufferedStreamWrapper source, final Runnable prefetchAction) {
        this.source = source;
        this.primed = false;
        this.prefetchAction = prefetchAction;
    }

    // Runs the prefetch action once before handing out the first queued stream.
    @Override
    public final InputStream next() {
        if (!primed) {
            prefetchAction.run();
            primed = true;
        }
        // poll returns null once the deque is empty, so callers get null rather than an exception.
        return (InputStream) ((ArrayDeque) source.buffer.streams).poll();
    }
}
