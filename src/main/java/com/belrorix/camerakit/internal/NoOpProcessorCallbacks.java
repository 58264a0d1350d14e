/*
 * Stateless implementation of CameraSession.Processor. Each single-argument method checks its
 * argument and returns at once, so nothing is set up and closing the handle undoes nothing. The
 * two overloads that take a Set run no check of their own here. They pass this instance to the
 * matching CameraSession.Processor.Connector helper, which decides what happens.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Set;

import app.media.picker.CameraSession;
import app.media.picker.EventSource;
import app.media.picker.FrameSource;
import media.InputSource;
import app.media.picker.MediaPicker;
import app.media.picker.TrackingProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts every connection but wires nothing up. Each connect still rejects a null argument and
 * returns the shared NoOpCloseable.EMPTY handle.
 */
public final class NoOpProcessorCallbacks implements CameraSession.Processor {
    /**
     * The class has no fields, so one instance serves every caller.
     */
    public static final NoOpProcessorCallbacks INSTANCE = new NoOpProcessorCallbacks();

    @Override
    public final Closeable startTracking(TrackingProvider.Tracker input) {
        // The tracker is never fed, so it receives nothing from this processor.
        Intrinsics.checkNotNullParameter(input, "input");
        return NoOpCloseable.EMPTY;
    }

    @Override
    public final Closeable connectInputSource(InputSource.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return NoOpCloseable.EMPTY;
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return NoOpCloseable.EMPTY;
    }

    @Override
    public final Closeable requestCapabilities(Consumer onCapabilitiesRequested) {
        // The consumer is never invoked, so a caller waiting for capabilities receives none.
        Intrinsics.checkNotNullParameter(onCapabilitiesRequested, "onCapabilitiesRequested");
        return NoOpCloseable.EMPTY;
    }

    @Override
    public final Closeable subscribeEvents(EventSource.EventListener input) {
        // The listener is stored nowhere and gets no events.
        Intrinsics.checkNotNullParameter(input, "input");
        return NoOpCloseable.EMPTY;
    }

    @Override
    public final Closeable openPicker(MediaPicker.Picker input) {
        // The picker is never opened or called back.
        Intrinsics.checkNotNullParameter(input, "input");
        return NoOpCloseable.EMPTY;
    }

    @Override
    public final Closeable requestFrames(FrameSource.FrameRequest input) {
        // No frames are ever delivered for this request.
        Intrinsics.checkNotNullParameter(input, "input");
        return NoOpCloseable.EMPTY;
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output, Set set) {
        // The Connector helper decides how the set is used, given this processor.
        return CameraSession.Processor.Connector.connectOutput(this, output, set);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        Intrinsics.checkNotNullParameter(output, "output");
        return NoOpCloseable.EMPTY;
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input, Set set) {
        return CameraSession.Processor.Connector.connectInput(this, input, set);
    }
}
