/*
 * Function that takes a pair of (lens-applied flag, latency) together with a view time and reports
 * metrics for one lens. It reports an apply-latency timer when the lens was applied, and a spin
 * event when the chosen view time reaches 100 ms.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class LensApplyLatencyTracker extends LambdaBase implements Function3 {
    public final LatencyReporter tracker;
    public final NonBlankString lensId;

    public LensApplyLatencyTracker(LatencyReporter tracker, NonBlankString lensId) {
        super(1);
        this.tracker = tracker;
        this.lensId = lensId;
    }

    @Override
    public Object invoke(Object latencyData) {
        Pair2 latencyDataPair = (Pair2) latencyData;
        Pair2 lensAppliedPair = (Pair2) latencyDataPair.first;
        Long viewTimeMillis = (Long) latencyDataPair.second;
        // The current time in milliseconds is the timestamp for both reported items.
        long startTime = tracker.clock.now(TimeUnit.MILLISECONDS);

        Boolean isLensApplied = (Boolean) lensAppliedPair.first;
        long latencyValue = ((Number) lensAppliedPair.second).longValue();

        // The flag is checked for null before it is unboxed, so a null fails with a named error.
        NullChecks2.checkNotNullExpressionValue(isLensApplied, "lensApplied");
        if (isLensApplied) {
            tracker.metrics.report(
                new TimerMetric(startTime, latencyValue, "lens.apply_lens_latency")
            );
        }

        // When the lens was not applied, the latency value replaces the incoming view time.
        if (!isLensApplied) {
            viewTimeMillis = latencyValue;
        }

        NullChecks2.checkNotNullExpressionValue(viewTimeMillis, "viewTimeMillis");
        // Example: 250 ms is reported as 0.25 seconds, while 99 ms reports nothing.
        if (viewTimeMillis >= 100L) {
            tracker.events.report(
                new LensSpinEvent(
                    lensId.value,
                    viewTimeMillis.longValue() / 1000.0,
                    startTime
                )
            );
        }
        return Unit.INSTANCE;
    }
}
