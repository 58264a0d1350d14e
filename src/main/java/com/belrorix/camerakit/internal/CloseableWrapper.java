/*
 * Adapts a BufferSource to java.io.Closeable so it works in try-with-resources; close forwards
 * straight to the delegate.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableWrapper implements Closeable {
    public final BufferSource delegate;

    public CloseableWrapper(BufferSourceAdapter bufferSourceAdapterVar) {
        delegate = bufferSourceAdapterVar;
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }
}
