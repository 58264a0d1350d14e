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

/**
 * Accepts every connection but wires nothing up. Each connect still rejects a null argument and
 * returns the shared DisposableUtils.EMPTY handle.
 */
public final class NoOpProcessorCallbacks implements CameraSession.Processor {
    public static final NoOpProcessorCallbacks INSTANCE = new NoOpProcessorCallbacks();

    @Override
    public final Closeable connectTracker(TrackingProvider.Tracker input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        return DisposableUtils.EMPTY;
    }

    @Override
    public final Closeable connectInputSource(InputSource.Input input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        return DisposableUtils.EMPTY;
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        return DisposableUtils.EMPTY;
    }

    @Override
    public final Closeable connectCapabilitiesRequests(Consumer onCapabilitiesRequested) {
        Intrinsics2.checkNotNullParameter(onCapabilitiesRequested, "onCapabilitiesRequested");
        return DisposableUtils.EMPTY;
    }

    @Override
    public final Closeable connectEventListener(EventSource.EventListener input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        return DisposableUtils.EMPTY;
    }

    @Override
    public final Closeable connectPicker(MediaPicker.Picker input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        return DisposableUtils.EMPTY;
    }

    @Override
    public final Closeable connectFrameRequest(FrameSource.FrameRequest input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        return DisposableUtils.EMPTY;
    }

    /**
     * Delegates to the Connector helper with this processor, so option handling lives there, not
     * here.
     */
    @Override
    public final Closeable connectOutputWithOptions(ImageProcessor.Output output, Set set) {
        return CameraSession.Processor.Connector.connectOutput(this, output, set);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        Intrinsics2.checkNotNullParameter(output, "output");
        return DisposableUtils.EMPTY;
    }

    /**
     * Same delegation as connectOutputWithOptions, for inputs. The options set is not checked for
     * null here.
     */
    @Override
    public final Closeable connectInputWithOptions(ImageProcessor.Input input, Set set) {
        return CameraSession.Processor.Connector.connectInput(this, input, set);
    }
}
