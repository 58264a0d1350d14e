/*
 * Closeable whose close does nothing, shared as EMPTY wherever a resource to close is required.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable EMPTY = new NoOpCloseable();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }
}
