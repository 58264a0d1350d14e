/*
 * Single-argument function that turns a pair of lens identifier and memory figure into an
 * estimated-memory-usage profiler event, stamped with clock.toMillis(MILLISECONDS), and reports it
 * to the event sink. invoke returns Unit so it fits a Kotlin callback that expects one.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.concurrent.TimeUnit;

public final class LensMemoryUsageReporter extends LambdaBase implements ExtensionRegistryProvider {

    public final /* synthetic */ BusinessMetricEventReporter eventSink;
    public final /* synthetic */ TimeoutConverter clock;

    public LensMemoryUsageReporter(BusinessMetricEventReporter analyticsEventReporter, TimeoutConverter clock) {
        super(1);
        this.eventSink = analyticsEventReporter;
        this.clock = clock;
    }

    public final void reportMemoryUsage(Pair2 t) {
        NonBlankString lensId;
        int memoryUsage;
        lensId = (NonBlankString) t.component1();
        // The second component must be a non-null Integer; unboxing null throws
        // NullPointerException.
        memoryUsage = ((Integer) t.component2()).intValue();
        eventSink.report(new Profiler.Event.Lenses.EstimatedMemoryUsageChanged(
                lensId.getValue(), memoryUsage, clock.toMillis(TimeUnit.MILLISECONDS)
        ));
    }

    @Override
    public final Object invoke(Object t) {
        reportMemoryUsage((Pair2) t);
        return UnitValue.INSTANCE;
    }
}
