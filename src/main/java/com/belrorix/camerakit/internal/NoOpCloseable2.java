/*
 * Shared Closeable whose close does nothing, for places that require a Closeable when there is
 * nothing to release.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

public final class NoOpCloseable2 implements Closeable {
    public static final NoOpCloseable2 INSTANCE = new NoOpCloseable2();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }
}
