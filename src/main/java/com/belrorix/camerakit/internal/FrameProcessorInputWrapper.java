/*
 * Decorates an ImageProcessor.Input so that each frame read through it is wrapped for metric
 * reporting, while size queries, config and the remaining calls go straight to the delegate.
 * Subscriptions are re-wrapped: listeners receive this wrapper instead of the delegate's input,
 * and closing the returned handle closes the delegate's subscription. The reporters, the clocks
 * and the two warm flags travel with each wrapped frame, and static accessors expose them and set
 * warmed for code outside the instance.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameProcessorInputWrapper implements ImageProcessor.Input, ConfigProvider3 {
    public final ImageProcessor.Input delegate;
    public final BusinessMetricEventReporter businessMetricEventReporter;
    public final BusinessMetricEventReporter operationalMetricEventReporter;
    public final AtomicBoolean warmState;
    public final TimeoutConverter wallClock;
    public final TimeoutConverter systemClock;
    /**
     * Per-wrapper flag, separate from the shared warmState; it starts false, markWarmed sets it,
     * and nothing in this class clears it.
     */
    public boolean warmed;

    public FrameProcessorInputWrapper(ImageProcessor.Input input,
                                      BusinessMetricEventReporter businessMetricEventReporter,
                                      BusinessMetricEventReporter operationalMetricEventReporter,
                                      AtomicBoolean warmState,
                                      TimeoutConverter wallClock,
                                      TimeoutConverter systemClock) {
        // Every collaborator except businessMetricEventReporter is null-checked here, so only that
        // reporter can arrive as null.
        NullChecks2.checkParameterNotNull(input, "delegate");
        NullChecks2.checkParameterNotNull(operationalMetricEventReporter, "operationalMetricEventReporter");
        NullChecks2.checkParameterNotNull(warmState, "warmState");
        NullChecks2.checkParameterNotNull(wallClock, "wallClock");
        NullChecks2.checkParameterNotNull(systemClock, "systemClock");
        this.delegate = input;
        this.businessMetricEventReporter = businessMetricEventReporter;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
        this.warmState = warmState;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
    }

    /**
     * Target of the subscription lambda: it drops the delegate's input argument and gives the
     * listener the wrapper, so frames the listener reads also pass through readFrame below.
     */
    public static final void notifyFrameAvailable(final Consumer onFrameAvailable, final FrameProcessorInputWrapper frameProcessorInputWrapper, ImageProcessor.Input result) {
        NullChecks2.checkParameterNotNull(onFrameAvailable, "$onFrameAvailable");
        NullChecks2.checkParameterNotNull(frameProcessorInputWrapper, "this$0");
        onFrameAvailable.accept(frameProcessorInputWrapper);
    }

    /**
     * Runs when the returned handle is closed; an IOException from the delegate's close reaches
     * the caller unchanged.
     */
    public static final void closeSubscription(final Closeable delegateSubscription) throws IOException {
        NullChecks2.checkParameterNotNull(delegateSubscription, "$delegateSubscription");
        delegateSubscription.close();
    }

    /**
     * Static accessors give outside code this instance's fields and the warmed flag, with no extra
     * logic.
     */
    public static final boolean isWarmed(FrameProcessorInputWrapper frameProcessorInputWrapper) {
        return frameProcessorInputWrapper.warmed;
    }

    public static final BusinessMetricEventReporter getOperationalMetricEventReporter(FrameProcessorInputWrapper wrapper) {
        return wrapper.operationalMetricEventReporter;
    }

    public static final BusinessMetricEventReporter getBusinessMetricEventReporter(FrameProcessorInputWrapper wrapper) {
        return wrapper.businessMetricEventReporter;
    }

    public static final TimeoutConverter getSystemClock(FrameProcessorInputWrapper wrapper) {
        return wrapper.systemClock;
    }

    public static final TimeoutConverter getWallClock(FrameProcessorInputWrapper wrapper) {
        return wrapper.wallClock;
    }

    public static final AtomicBoolean getWarmState(FrameProcessorInputWrapper wrapper) {
        return wrapper.warmState;
    }

    public static final void markWarmed(FrameProcessorInputWrapper wrapper) {
        wrapper.warmed = true;
    }

    @Override
    public final Closeable a(final Consumer onFrameAvailable) {
        NullChecks2.checkParameterNotNull(onFrameAvailable, "onFrameAvailable");
        // Each call opens its own delegate subscription, and the returned handle owns exactly that
        // one.
        final Closeable delegateSubscription = this.delegate.a(input -> notifyFrameAvailable(onFrameAvailable, this, (ImageProcessor.Input) input));
        return () -> closeSubscription(delegateSubscription);
    }

    @Override
    public final int g() {
        return this.delegate.g();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Marker16 getConfig() {
        // The config is resolved from the delegate, not from this wrapper.
        return ImageProcessorUtils.resolveImageSource(this.delegate);
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final void h(final int n) {
        this.delegate.h(n);
    }

    @Override
    public final ImageProcessor.Input.Frame readFrame() {
        // Reads one delegate frame per call and wraps it with this input, so the frame can reach
        // the reporters, clocks and warm state.
        return new MetricReportingFrame(this, this.delegate.readFrame());
    }

    @Override
    public final boolean p() {
        return this.delegate.p();
    }
}
