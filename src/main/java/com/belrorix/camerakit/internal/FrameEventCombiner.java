/*
 * Converts a batch of metrics with MetricConverter and, when the batch is not empty, submits them
 * in one call to the metrics service through the given stub. The request wraps a MetricsBatch
 * holding the converted list inside a SessionMetrics message. It returns EmptyLists.INSTANCE in
 * both the empty and the submitted case.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class FrameEventCombiner extends LambdaBase implements TripleFunction {
    public static final FrameEventCombiner INSTANCE = new FrameEventCombiner();

    public FrameEventCombiner() {
        super(3);
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        Iterable iterable = (Iterable) obj;
        ServiceStub stub = (MetricsServiceStub) obj2;
        TimeoutConverter wallClock = (TimeoutConverter) obj3;
        NullChecks2.checkNotNull(iterable, "events");
        NullChecks2.checkNotNull(stub, "stub");
        NullChecks2.checkNotNull(wallClock, "wallClock");
        // Presizes the list to the collection's size when it is known, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Metric metric : (Iterable<Metric>) iterable) {
            arrayList.add(MetricConverter.convert(metric));
        }
        // An empty input returns before any request is built or any service call is made.
        if (arrayList.isEmpty()) {
            return EmptyLists.INSTANCE;
        }
        arrayList.size();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        wallClock.toMillis(timeUnit);
        ProtoBuilder requestBuilder = SessionMetrics.newBuilder();
        ProtoBuilder batchBuilder = MetricsBatch.newBuilder();
        // Each builder's instance is edited only after ensureMutable, and the batch is built first
        // so that it can be set on the request.
        batchBuilder.ensureMutable();
        MetricsBatch.addAllMetrics((MetricsBatch) batchBuilder.instance, arrayList);
        requestBuilder.ensureMutable();
        SessionMetrics.setBatch((SessionMetrics) requestBuilder.instance, (MetricsBatch) batchBuilder.build());
        SessionMetrics request = (SessionMetrics) requestBuilder.build();
        // Uses the stub's channel and call options for a single submit of the whole batch.
        MetricsResponse response = (MetricsResponse) UnaryCalls.blockingCall(stub.channel, MetricsMethodDescriptors.getBatchSubmitOperationalMetricsMethod(), stub.callOptions, request);
        wallClock.toMillis(timeUnit);
        arrayList.size();
        Objects.toString(response);
        return EmptyLists.INSTANCE;
    }
}
