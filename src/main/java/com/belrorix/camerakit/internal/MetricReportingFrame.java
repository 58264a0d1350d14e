/*
 * Wraps a camera frame to measure the time from wrapping to recycle. The start is read from the
 * metrics wrapper's wall clock at construction. recycle computes the elapsed time, reports it as
 * first-frame latency while the wrapper is not yet marked warmed, offers a per-frame event to an
 * optional primary sink, and then recycles the inner frame. Data getters delegate to the wrapped
 * frame.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.concurrent.TimeUnit;

public final class MetricReportingFrame implements ImageProcessor.Input.Frame {
    public final FrameProcessorInputWrapper metrics;
    public final ImageProcessor.Input.Frame frame;
    public final long startTimeMs;

    @Override
    public final long getTimestamp() {
        return this.frame.getTimestamp();
    }

    @Override
    public final float[] getTransformMatrix() {
        return this.frame.getTransformMatrix();
    }

    @Override
    public final float getHorizontalFieldOfView() {
        return this.frame.getHorizontalFieldOfView();
    }

    @Override
    public final float getVerticalFieldOfView() {
        return this.frame.getVerticalFieldOfView();
    }

    public MetricReportingFrame(FrameProcessorInputWrapper frameProcessorInputWrapper, ImageProcessor.Input.Frame frame) {
        Intrinsics2.checkNotNullParameter(frame, "frame");
        this.metrics = frameProcessorInputWrapper;
        this.frame = frame;
        // Taken in milliseconds from the same wall clock that recycle reads, so the difference is
        // the hold time.
        this.startTimeMs = FrameProcessorInputWrapper.getWallClock(frameProcessorInputWrapper).toMillis(TimeUnit.MILLISECONDS);
    }

    @Override
    public final void recycle() {
        try {
            TimeoutConverter timeoutConverter = FrameProcessorInputWrapper.getWallClock(this.metrics);
            // E.g. wrapped at 1000 ms and recycled at 1033 ms gives 33 ms.
            long latencyMs = timeoutConverter.toMillis(TimeUnit.MILLISECONDS) - this.startTimeMs;
            // The wrapper is marked warmed before reporting, so later recycles skip the
            // first-frame report.
            if (!FrameProcessorInputWrapper.isWarmed(this.metrics)) {
                FrameProcessorInputWrapper.markWarmed(this.metrics);
                DebugLog.logDebug("MetricReportingImageProcessor");
                // start_type comes from a separate flag: getAndSet(true) yields cold the first
                // time it runs and warm afterwards. The event time uses the system clock, not the
                // wall clock.
                FrameProcessorInputWrapper.getOperationalMetricEventReporter(this.metrics).report(new TimerMetric(FrameProcessorInputWrapper.getSystemClock(this.metrics).toMillis(TimeUnit.MILLISECONDS), latencyMs, "first_frame_latency").withDimension("start_type", FrameProcessorInputWrapper.getWarmState(this.metrics).getAndSet(true) ? "warm" : "cold"));
            }
            EventSink operationalMetricEventReporterPrimary = FrameProcessorInputWrapper.getOperationalMetricEventReporterPrimary(this.metrics);
            if (operationalMetricEventReporterPrimary != null) {
                operationalMetricEventReporterPrimary.accept(new Profiler.Event.ImageFrameProcessed.WithInputFrame(this.frame, latencyMs, FrameProcessorInputWrapper.getSystemClock(this.metrics).toMillis(TimeUnit.MILLISECONDS)));
            }
        } finally {
            // Runs even if reporting throws, so the wrapped frame is released either way.
            this.frame.recycle();
        }
    }
}
