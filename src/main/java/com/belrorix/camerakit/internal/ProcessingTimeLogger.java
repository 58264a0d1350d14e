/*
 * Logs one "lens.processing_time" metric for each pair of a recording flag and a Statistic. The
 * time comes from the owner's clock, the value is the statistic's average rounded to a whole
 * number, and the flag is attached as the "is_recording" tag.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ProcessingTimeLogger extends LambdaBase implements Function3 {
    public final MetricsOwner owner;

    public ProcessingTimeLogger(MetricsOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair2 pair = (Pair2) obj;
        boolean isRecording = (Boolean) pair.first;
        Statistic timeMetric = (Statistic) pair.second;
        MetricsOwner owner = this.owner;
        EventSink loggingService = owner.eventSink;
        long timestamp = owner.clock.toMillis(TimeUnit.MILLISECONDS);
        double roundDouble = timeMetric.average;
        // A NaN average throws IllegalArgumentException before anything is logged; otherwise
        // Math.round rounds half up, so 12.5 becomes 13.
        if (Double.isNaN(roundDouble)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        long rounded = Math.round(roundDouble);
        loggingService.log(new MetricEvent(timestamp, rounded, "lens.processing_time").withTag("is_recording", String.valueOf(isRecording)));
        return UnitValue.INSTANCE;
    }
}
