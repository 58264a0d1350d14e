/*
 * Request factory decorator that reports a count metric and a latency metric for every create
 * call, whether the call succeeds or fails. On success it returns the delegate's requester wrapped
 * in MetricsReportingApi; on failure it rethrows the delegate's throwable. getKnownLenses passes
 * straight through to the delegate.
 */
package com.belrorix.camerakit.internal;

import dsl.LensComponent;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class RemoteApiMetricsDecorator implements LensComponent.LensRequester.RequestFactory {

    public final LensComponent.LensRequester.RequestFactory delegate;
    public final EventSink metricEventReporter;
    public final TimeoutConverter wallClock;
    public final TimeoutConverter systemClock;

    public RemoteApiMetricsDecorator(LensComponent.LensRequester.RequestFactory delegate, EventSink operationalMetricEventReporter, TimeoutConverter wallClock, TimeoutConverter systemClock) {
        Intrinsics2.checkNotNullParameter(delegate, "delegate");
        Intrinsics2.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        Intrinsics2.checkNotNullParameter(wallClock, "wallClock");
        Intrinsics2.checkNotNullParameter(systemClock, "systemClock");
        this.delegate = delegate;
        this.metricEventReporter = operationalMetricEventReporter;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
    }

    @Override
    public final LensComponent.LensRequester create(LensComponent.LensInfo lensInfo) {
        Intrinsics2.checkNotNullParameter(lensInfo, "lens");
        // The system clock timestamps both metrics, while the wall clock only measures elapsed
        // time. Wall readings of 200 and 350 ms give a latency of 150.
        long startTime = this.systemClock.toMillis(TimeUnit.MILLISECONDS);
        long wallStart = this.wallClock.toMillis(TimeUnit.MILLISECONDS);
        LensComponent.LensRequester createRequester;
        try {
            createRequester = this.delegate.create(lensInfo);
        } catch (Throwable th) {
            long latency = this.wallClock.toMillis(TimeUnit.MILLISECONDS) - wallStart;
            EventSink eventSink2 = this.metricEventReporter;
            eventSink2.report(new Counter(startTime, 1L, "lens.remote_api.create.count"));
            eventSink2.report(new TimerMetric(startTime, latency, "lens.remote_api.create.latency"));
            throw th;
        }
        long latency = this.wallClock.toMillis(TimeUnit.MILLISECONDS) - wallStart;
        EventSink eventSink = this.metricEventReporter;
        eventSink.report(new Counter(startTime, 1L, "lens.remote_api.create.count"));
        eventSink.report(new TimerMetric(startTime, latency, "lens.remote_api.create.latency"));
        // The wrapper receives this decorator along with the requester.
        return new MetricsReportingApi(createRequester, this);
    }

    @Override
    public final Set getKnownLenses() {
        return this.delegate.getKnownLenses();
    }
}
