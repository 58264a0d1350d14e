/*
 * Wraps an ImageProcessor so that its connections report metrics, while the wrapped processor does
 * the actual work. Inputs other than FrameInput are wrapped in MeteredInput and recorded in
 * activeInputs under their connection until closed. FrameInput connections and non-preview outputs
 * subscribe to the lens core's frames with a MutableLensId holder. On close they dispose that
 * subscription, close the connection and send a FrameProcessedEvent with the elapsed seconds and
 * the holder's lens id. Outputs take their camera facing from the most recently recorded input at
 * connect time.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.profiling.Profiler;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link ImageProcessor} wrapper that reports processing metrics for the connected inputs and outputs.
 */
public final class MetricsImageProcessor implements ImageProcessor {

    public final ChannelOwner lensCore;
    public final ImageProcessor imageProcessor;
    /**
     * Receives one FrameProcessedEvent per closed FrameInput connection and per closed non-preview
     * output.
     */
    public final EventSink businessMetricEventReporter;
    public final EventSink operationalMetricEventReporter;
    /**
     * May be null: the constructor does not check it, and the FrameInput close path skips profiler
     * events when it is null.
     */
    public final EventSink optionalEventReporter;
    /**
     * Handed to each MeteredInput created for non-frame inputs.
     */
    public final AtomicBoolean warmState;
    /**
     * Gives the start and stop times of each connection, while systemClock supplies the timestamps
     * attached to events.
     */
    public final TimeoutConverter wallClock;
    public final TimeoutConverter systemClock;

    /**
     * Maps each non-frame input connection to its original, unwrapped input. Insertion order
     * matters because connectOutput takes the last value as the newest input, and every access
     * locks this map.
     */
    public final LinkedHashMap<Closeable, Input> activeInputs;

    public MetricsImageProcessor(
            ChannelOwner lensCore,
            ImageProcessor imageProcessor,
            EventSink businessMetricEventReporter,
            EventSink operationalMetricEventReporter,
            EventSink optionalEventReporter,
            AtomicBoolean warmState,
            TimeoutConverter wallClock,
            TimeoutConverter systemClock
    ) {
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(imageProcessor, "imageProcessor");
        Intrinsics2.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Intrinsics2.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        Intrinsics2.checkNotNullParameter(warmState, "warmState");
        Intrinsics2.checkNotNullParameter(wallClock, "wallClock");
        Intrinsics2.checkNotNullParameter(systemClock, "systemClock");
        this.lensCore = lensCore;
        this.imageProcessor = imageProcessor;
        this.businessMetricEventReporter = businessMetricEventReporter;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
        this.optionalEventReporter = optionalEventReporter;
        this.warmState = warmState;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
        activeInputs = new LinkedHashMap<>();
    }

    @Override
    public Closeable connectInput(Input input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        // Uses an empty option set.
        return connectInput(input, EmptySet2.INSTANCE);
    }

    @Override
    public Closeable requestCapabilities(Consumer onCapabilitiesRequested) {
        Intrinsics2.checkNotNullParameter(onCapabilitiesRequested, "onCapabilitiesRequested");
        // Passed straight through with no metrics.
        return imageProcessor.requestCapabilities(onCapabilitiesRequested);
    }

    @Override
    public Closeable connectInput(Input input, Set options) {
        Intrinsics2.checkNotNullParameter(input, "input");
        Intrinsics2.checkNotNullParameter(options, "options");
        if (!(input instanceof FrameInput)) {
            // The MeteredInput wrapper goes to the processor, but the original input is recorded,
            // so the close check and the camera-facing lookup see the caller's object.
            Closeable inputConnection = imageProcessor.connectInput(
                    new MeteredInput(input, optionalEventReporter, operationalMetricEventReporter, warmState, wallClock, systemClock), options
            );
            synchronized (activeInputs) {
                activeInputs.put(inputConnection, input);
            }
            return new Closeable() {
                @Override
                public void close() throws IOException {
                    synchronized (activeInputs) {
                        // Removal and check happen under the lock. A second close finds no entry,
                        // so the comparison fails and IllegalStateException is thrown before the
                        // connection is closed again.
                        final Input connectedInput = activeInputs.remove(inputConnection);
                        if (!Intrinsics2.areEqual(connectedInput, input)) {
                            throw new IllegalStateException(
                                    "Expected [" + input + "] to be connected by [" + inputConnection + "]" +
                                    " but got [" + connectedInput + "]"
                            );
                        }
                    }
                    // Closed after the lock is released, so the wrapped processor's close does not
                    // run while activeInputs is held.
                    inputConnection.close();
                }
            };
        }
        final long start = wallClock.toMillis(TimeUnit.MILLISECONDS);
        final Closeable inputConnection = imageProcessor.connectInput(input, options);
        // Starts at LensIdDefaults.INITIAL. The subscription below passes each frame emission to
        // InputResultSetter, which holds this object, and the value present at close is the one
        // reported.
        final MutableLensId mutableLensId = new MutableLensId();
        mutableLensId.value = LensIdDefaults.INITIAL;
        final Function3 resultSetter = new InputResultSetter(mutableLensId);
        final Disposable2 subscription = lensCore.getFeatures()
                .getFrames()
                .subscribe(value -> resultSetter.invoke(value));
        return new Closeable() {
            @Override
            public void close() throws IOException {
                // Disposed first so the lens id stops changing, then the connection closes, and
                // only then is stop read, so the duration includes the close; start 1000 and stop
                // 3500 give 2.5 seconds.
                subscription.dispose();
                inputConnection.close();
                final long stop = wallClock.toMillis(TimeUnit.MILLISECONDS);
                final double processingDurationSeconds = (stop - start) / 1000D;
                if (optionalEventReporter != null) {
                    // The cast holds because this close path is created only for FrameInput.
                    FrameInput frameInput = ((FrameInput) input);
                    Frame frame = frameInput.getFrame();
                    if (frame instanceof BitmapFrame) {
                        // Sent only for BitmapFrame frames, carrying the bitmap and the raw
                        // duration in milliseconds rather than seconds.
                        optionalEventReporter.send(
                                new Profiler.Event.ImageFrameProcessed.WithBitmap(
                                        ((BitmapFrame) frame).getBitmap(),
                                        stop - start,
                                        systemClock.toMillis(TimeUnit.MILLISECONDS)
                                )
                        );
                    }
                }
                // Camera position is read from the input at close time, whereas outputs capture it
                // at connect time.
                businessMetricEventReporter.send(new FrameProcessedEvent(
                        ImageProcessorUtils.getCameraPosition(input),
                        processingDurationSeconds,
                        MediaType2.IMAGE,
                        LensIdConverter.convert((LensId) mutableLensId.value),
                        systemClock.toMillis(TimeUnit.MILLISECONDS)
                ));
            }
        };
    }

    @Override
    public Closeable connectOutput(Output output) {
        Intrinsics2.checkNotNullParameter(output, "output");
        return connectOutput(output, EmptySet2.INSTANCE);
    }

    @Override
    public Closeable connectOutput(Output output, Set options) {
        Intrinsics2.checkNotNullParameter(output, "output");
        Intrinsics2.checkNotNullParameter(options, "options");
        // The output is connected before the purpose check, so a preview is still connected, just
        // with no metrics.
        final Closeable outputConnection = imageProcessor.connectOutput(output, options);
        final Output.Purpose outputPurpose = output.getPurpose();
        if (outputPurpose == Output.Purpose.PREVIEW) {
            // Do not report metrics for preview
            return outputConnection;
        }
        final long start = wallClock.toMillis(TimeUnit.MILLISECONDS);
        final MutableLensId mutableLensId = new MutableLensId();
        mutableLensId.value = LensIdDefaults.INITIAL;
        final Function3 resultSetter = new ResultSetter(mutableLensId);
        final Disposable2 subscription = lensCore.getFeatures()
                .getFrames()
                .subscribe(value -> resultSetter.invoke(value));
        final CameraFacing2 inputCameraFacingOnStart;
        // The loop keeps the last value, the most recently inserted input still connected; with
        // none connected, the facing is UNKNOWN.
        synchronized (activeInputs) {
            Input lastConnectedInput = null;
            for (Input connectedInput : activeInputs.values()) {
                lastConnectedInput = connectedInput;
            }
            if (lastConnectedInput != null) {
                AtomicBoolean utilsState = ImageProcessorUtils.state;
                inputCameraFacingOnStart = lastConnectedInput.isFrontCamera() ? CameraFacing2.FRONT : CameraFacing2.BACK;
            } else {
                inputCameraFacingOnStart = CameraFacing2.UNKNOWN;
            }
        }
        final MediaType2 mediaType;
        // Only SNAPSHOT and RECORDING are reported, as IMAGE and VIDEO; any other purpose throws
        // IllegalStateException.
        switch (outputPurpose) {
            case SNAPSHOT:
                mediaType = MediaType2.IMAGE;
                break;
            case RECORDING:
                mediaType = MediaType2.VIDEO;
                break;
            default:
                throw new IllegalStateException(
                        "Unexpected output purpose to report: " + outputPurpose
                );
        }
        return new Closeable() {
            @Override
            public void close() throws IOException {
                // Same order as for frame inputs: dispose, close, then read the stop time.
                subscription.dispose();
                outputConnection.close();
                final long stop = wallClock.toMillis(TimeUnit.MILLISECONDS);
                final double processingDurationSeconds = (stop - start) / 1000D;
                businessMetricEventReporter.send(new FrameProcessedEvent(
                        inputCameraFacingOnStart,
                        processingDurationSeconds,
                        mediaType,
                        LensIdConverter.convert((LensId) mutableLensId.value),
                        systemClock.toMillis(TimeUnit.MILLISECONDS)
                ));
            }
        };
    }

}
