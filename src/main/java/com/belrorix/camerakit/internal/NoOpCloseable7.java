/*
 * Shared Closeable whose close does nothing, for places that require a Closeable.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

public final class NoOpCloseable7 implements Closeable {

    public static final NoOpCloseable7 INSTANCE = new NoOpCloseable7();

    @Override
    public final void close() {
    }
}
