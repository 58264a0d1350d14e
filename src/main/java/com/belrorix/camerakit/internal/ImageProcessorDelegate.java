/*
 * Adapter that implements CameraSession.Processor by forwarding calls to the processor reached
 * through kit.getOutput().getProcessor(). That chain is evaluated on every call rather than
 * cached, so whatever the kit returns at that moment receives the call. Each method null-checks
 * its arguments and then returns the Closeable the target hands back. attachLegacyInput is the
 * exception: it goes to the kit's legacyPrefs instead of the output's processor.
 */
package com.belrorix.camerakit.internal;

import imaging.CameraSession;
import app.media.picker.EventSource;
import app.media.picker.FrameSource;
import app.media.picker.MediaPicker;
import imaging.Prefs;
import app.media.picker.TrackingProvider;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Set;

public final class ImageProcessorDelegate implements CameraSession.Processor {
    public final BaseSession2 kit;

    @Override
    public final Closeable requestFrames(FrameSource.FrameRequest input) {
        // checkNotNullParameter throws before the kit is touched, so a null argument never reaches
        // the processor.
        Intrinsics.checkNotNullParameter(input, "input");
        return this.kit.getOutput().getProcessor().requestFrames(input);
    }

    @Override
    public final Closeable attachInputWithOptions(ImageProcessor.Input input, Set options) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Both the input and the options set must be non-null; the same set reference is passed
        // on.
        Intrinsics.checkNotNullParameter(options, "options");
        return this.kit.getOutput().getProcessor().attachInputWithOptions(input, options);
    }

    @Override
    public final Closeable attachOutputSink(ImageProcessor.Output output) {
        Intrinsics.checkNotNullParameter(output, "output");
        return this.kit.getOutput().getProcessor().attachOutputSink(output);
    }

    @Override
    public final Closeable attachOutputWithOptions(ImageProcessor.Output output, Set options) {
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(options, "options");
        return this.kit.getOutput().getProcessor().attachOutputWithOptions(output, options);
    }

    @Override
    public final Closeable openPicker(MediaPicker.Picker input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return this.kit.getOutput().getProcessor().openPicker(input);
    }

    @Override
    public final Closeable subscribeEvents(EventSource.EventListener input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return this.kit.getOutput().getProcessor().subscribeEvents(input);
    }

    @Override
    public final Closeable attachCapabilitiesListener(Consumer onCapabilitiesRequested) {
        Intrinsics.checkNotNullParameter(onCapabilitiesRequested, "onCapabilitiesRequested");
        return this.kit.getOutput().getProcessor().attachCapabilitiesListener(onCapabilitiesRequested);
    }

    @Override
    public final Closeable attachImageInput(ImageProcessor.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return this.kit.getOutput().getProcessor().attachImageInput(input);
    }

    @Override
    public final Closeable attachLegacyInput(Prefs.LegacyInput input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // kit must actually be a CameraKitComponent, or this cast throws ClassCastException. The
        // value from legacyPrefs.get() is cast to Prefs as well.
        return ((Prefs) ((CameraKitComponent) this.kit).legacyPrefs.get()).attachLegacyInput(input);
    }

    @Override
    public final Closeable startTracking(TrackingProvider.Tracker input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return this.kit.getOutput().getProcessor().startTracking(input);
    }

    /**
     * kit is stored without a null check, so a null kit fails only when the first call is
     * forwarded.
     */
    public ImageProcessorDelegate(BaseSession2 kit) {
        this.kit = kit;
    }
}
