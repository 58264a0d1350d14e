/*
 * Iterates like a PrefetchedStreamIterator over source through converter, and is also Closeable.
 * Closing is handed only to the separate resource given at construction.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;

public final class ClosableResource extends PrefetchedStreamIterator implements Closeable {
    public final Closeable resource;

    public ClosableResource(UpstreamIterator source, ElementConverter converter, CloseableSource resource) {
        super(source, converter);
        this.resource = resource;
    }

    @Override  // java.io.Closeable
    public final void close() throws IOException {
        // Only resource is closed here; nothing from the iterator side is touched.
        this.resource.close();
    }
}
