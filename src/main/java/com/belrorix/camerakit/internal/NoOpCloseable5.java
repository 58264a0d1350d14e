/*
 * Shared Closeable whose close does nothing, for callers that require a Closeable.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

public final class NoOpCloseable5 implements Closeable {
    public static final NoOpCloseable5 INSTANCE = new NoOpCloseable5();

    @Override
    public final void close() {
    }
}
