package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;

/**
 * build() returns this session when a custom error handler took the failure. Its output and input
 * are shared no-op instances.
 */
public final class NullSession implements CameraKitApi.CameraSession, Closeable {
    public static final NullSession INSTANCE;
    public static final NoOpProcessorCallbacks EMPTY_SCOPE;
    public static final OutputApi.LensComponent.LensComponentImpl DEFAULT_METRICS;
    public static final InputApi.Session.NoOpSession DEFAULT_STORAGE;
    public final Closeable closeable;

    @Override
    public OutputApi.LensComponent getOutput() {
        return DEFAULT_METRICS;
    }

    @Override
    public InputApi.Session getInput() {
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
        DEFAULT_METRICS = OutputApi.LensComponent.LensComponentImpl.INSTANCE;
        DEFAULT_STORAGE = InputApi.Session.NoOpSession.INSTANCE;
    }

    public NullSession() {
        // close() only closes this disposable.
        closeable = DisposableUtils.empty();
    }
}
