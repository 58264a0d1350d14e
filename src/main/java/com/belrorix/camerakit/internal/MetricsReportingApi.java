/*
 * Wraps a lens requester so that it counts requests and responses, sums request and response
 * sizes, and reports them as metrics when closed. request forwards to the delegate with a wrapped
 * response consumer and records the request in a finally block. handleResponse counts a response
 * after the consumer runs. close closes the delegate and reports counts and per-item average sizes
 * through the decorator's reporter, all stamped with one timestamp.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.TimeUnit;

import dsl.LensComponent.LensRequester;

public final class MetricsReportingApi implements LensRequester {
    /**
     * These running totals are shared by request, response handling and close. Sizes are summed so
     * that close can divide each by its matching count.
     */
    public volatile long requestBodySize;
    public volatile long requestCount;
    public volatile long requestParametersSize;
    public volatile long responseBodySize;
    public volatile long responseCount;
    public volatile long responseMetadataSize;
    public final RemoteApiMetricsDecorator metrics;
    public final LensRequester delegate;

    @Override
    public final void close() {
        // The timestamp is read before the delegate is closed, so every metric from this close
        // shares it.
        long timestamp = this.metrics.systemClock.now(TimeUnit.MILLISECONDS);
        try {
            this.delegate.close();
        } finally {
            // Report counts and average sizes, whether or not closing the delegate failed.
            long requests = this.requestCount;
            // The guard avoids dividing by zero. Averages use integer division: 3 requests with 10
            // parameters in total report an average of 3.
            if (requests > 0L) {
                this.metrics.metricEventReporter.report(new Counter(timestamp, requests, "lens.remote_api.request.count"));
                this.metrics.metricEventReporter.report(new HistogramMetric(timestamp, this.requestParametersSize / requests, "lens.remote_api.request.parameters.size"));
                this.metrics.metricEventReporter.report(new HistogramMetric(timestamp, this.requestBodySize / requests, "lens.remote_api.request.body.size"));
            }
            long responses = this.responseCount;
            if (responses > 0L) {
                this.metrics.metricEventReporter.report(new Counter(timestamp, responses, "lens.remote_api.response.count"));
                this.metrics.metricEventReporter.report(new HistogramMetric(timestamp, this.responseMetadataSize / responses, "lens.remote_api.response.metadata.size"));
                this.metrics.metricEventReporter.report(new HistogramMetric(timestamp, this.responseBodySize / responses, "lens.remote_api.response.body.size"));
            }
        }
    }

    public MetricsReportingApi(LensRequester delegate, RemoteApiMetricsDecorator metrics) {
        this.delegate = delegate;
        this.metrics = metrics;
    }

    public static final void handleResponse(Consumer consumer, MetricsReportingApi metricsReportingApi, LensRequester.LensRequestBase lensRequestBase) {
        NullChecks2.checkNotNullParameter(consumer, "$onResponse");
        NullChecks2.checkNotNullParameter(metricsReportingApi, "");
        try {
            consumer.accept(lensRequestBase);
        } finally {
            // The response is counted even when the consumer throws.
            metricsReportingApi.responseCount++;
        }
    }

    @Override
    public final LensRequester.ResponseBase request(LensRequester.LensRequest lensRequest, Consumer consumer) {
        NullChecks2.checkNotNullParameter(lensRequest, "request");
        NullChecks2.checkNotNullParameter(consumer, "onResponse");
        try {
            return this.delegate.request(lensRequest, new ConsumerWrapper(consumer, this));
        } finally {
            // The request is counted even when the delegate throws. Parameters add their entry
            // count and the body adds its byte length.
            this.requestCount++;
            this.requestParametersSize += (long) lensRequest.getParameters().size();
            this.requestBodySize += (long) lensRequest.getBody().length;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MetricsReportingRemoteApiServiceFactory$createFor.");
        sb.append(this.delegate);
        return sb.toString();
    }
}
