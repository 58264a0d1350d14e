/*
 * Wraps another ImageProcessor.Input and forwards width, height, rotation, warm state, frame reads
 * and configuration to it. subscribe is the only changed path. Each frame callback from the
 * delegate passes frameProvider's lazily built FrameProcessorInputWrapper to the caller's consumer
 * instead of the delegate input. Closing the returned Closeable closes the delegate's
 * subscription.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MeteredInput implements ImageProcessor.Input, ConfigProvider3 {

    public final ImageProcessor.Input delegate;
    public final BusinessMetricEventReporter metricReporter;
    public final BusinessMetricEventReporter operationalMetricEventReporter;
    public final AtomicBoolean warmState;
    public final TimeoutConverter wallClock;
    public final TimeoutConverter systemClock;
    public final LazyValue frameProvider;

    /**
     * The source argument is ignored; the consumer always gets the value held by frameProvider.
     */
    public static final void notifyFrameAvailable(Consumer onFrameAvailable, MeteredInput input, ImageProcessor.Input source) {
        Intrinsics2.checkParameterNotNull(onFrameAvailable, "$onFrameAvailable");
        Intrinsics2.checkParameterNotNull(input, "");
        onFrameAvailable.accept((FrameProcessorInputWrapper) input.frameProvider.getValue());
    }

    /**
     * Declared to throw IOException so the returned Closeable's close can pass the delegate's
     * exception through.
     */
    public static final void closeSubscription(Closeable subscription) throws IOException {
        subscription.close();
    }

    @Override
    public Closeable subscribe(Consumer onFrameAvailable) {
        Intrinsics2.checkParameterNotNull(onFrameAvailable, "onFrameAvailable");
        Closeable closeable = this.delegate.subscribe(source -> notifyFrameAvailable(onFrameAvailable, this, (ImageProcessor.Input) source));
        // The returned Closeable wraps the delegate's, so closing it is the only way to stop
        // callbacks.
        return () -> closeSubscription(closeable);
    }

    @Override
    public int getHeight2() {
        return this.delegate.getHeight2();
    }

    @Override
    public void setRotation(int rotation) {
        this.delegate.setRotation(rotation);
    }

    @Override
    public boolean isWarm() {
        return this.delegate.isWarm();
    }

    /**
     * Every argument except metricReporter is null-checked.
     */
    public MeteredInput(ImageProcessor.Input delegate,
                              BusinessMetricEventReporter metricReporter,
                              BusinessMetricEventReporter operationalMetricEventReporter,
                              AtomicBoolean warmState,
                              TimeoutConverter wallClock,
                              TimeoutConverter systemClock) {
        super();
        Intrinsics2.checkParameterNotNull(delegate, "delegate");
        Intrinsics2.checkParameterNotNull(operationalMetricEventReporter, "operationalMetricEventReporter");
        Intrinsics2.checkParameterNotNull(warmState, "warmState");
        Intrinsics2.checkParameterNotNull(wallClock, "wallClock");
        Intrinsics2.checkParameterNotNull(systemClock, "systemClock");
        this.delegate = delegate;
        this.metricReporter = metricReporter;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
        this.warmState = warmState;
        this.wallClock = wallClock;
        this.systemClock = systemClock;

        // Built last because the initializer receives this; a wrapper created from it sees the
        // fields assigned above.
        this.frameProvider = Lazies.of(new InputWrapperInitializer(this));
    }

    @Override
    public Marker16 getConfig() {
        // Configuration is derived from the delegate, not from this wrapper.
        return ImageProcessorUtils.resolveImageSource(this.delegate);
    }

    @Override
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public ImageProcessor.Input.Frame readFrame() {
        return this.delegate.readFrame();
    }

}
