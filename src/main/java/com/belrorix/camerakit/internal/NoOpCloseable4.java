/*
 * Closeable singleton whose close has no effect and may be called any number of times.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

public final class NoOpCloseable4 implements Closeable {
    public static final NoOpCloseable4 INSTANCE = new NoOpCloseable4();

    @Override
    public final void close() {
    }
}
