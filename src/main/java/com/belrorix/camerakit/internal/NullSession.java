/*
 * Placeholder CameraSession whose output and input are shared no-op instances and whose close
 * delegates to NoOpCloseable.EMPTY. The static block creates INSTANCE and fills the constants, so
 * every instance returns the same output and input objects. SessionBuilder.build returns INSTANCE
 * when its error consumer has handled a failed build.
 */
package com.belrorix.camerakit.internal;

import app.adjustment.Session;
import app.media.picker.CameraSession;
import dsl.LensComponent;

import java.io.Closeable;
import java.io.IOException;

public final class NullSession implements CameraSession, Closeable {
    public static final NullSession INSTANCE;
    public static final NoOpProcessorCallbacks EMPTY_SCOPE;
    public static final LensComponent.LensComponentImpl DEFAULT_METRICS;
    public static final Session.NoOpSession DEFAULT_STORAGE;
    public final Closeable closeable;

    @Override
    public LensComponent getOutput() {
        return DEFAULT_METRICS;
    }

    @Override
    public Session getInput() {
        return DEFAULT_STORAGE;
    }

    @Override
    public void close() throws IOException {
        closeable.close();
    }

    static {
        NullSession nullSession = new NullSession();
        INSTANCE = nullSession;
        EMPTY_SCOPE = NoOpProcessorCallbacks.INSTANCE;
        DEFAULT_METRICS = LensComponent.LensComponentImpl.INSTANCE;
        DEFAULT_STORAGE = Session.NoOpSession.INSTANCE;
    }

    public NullSession() {
        // Every instance closes through the same NoOpCloseable.EMPTY.
        closeable = NoOpCloseable.EMPTY;
    }
}
