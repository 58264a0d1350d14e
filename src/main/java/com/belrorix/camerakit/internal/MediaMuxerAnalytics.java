/*
 * Records media-muxer events and errors against an analytics sink fixed to NoOpAnalytics.INSTANCE.
 * Both log methods take the same steps: null-check the arguments, build a MetricBuilder in the
 * MEDIA_MUXER category with use_case and event dimensions, then touch the sink.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class MediaMuxerAnalytics {
    public final AnalyticsSink analyticsDelegate;

    public MediaMuxerAnalytics() {
        // The casts to NoOpAnalytics in both log methods hold only while the delegate is this
        // instance; any other sink type would throw ClassCastException there.
        NoOpAnalytics noOpAnalytics = NoOpAnalytics.INSTANCE;
        this.analyticsDelegate = noOpAnalytics;
    }

    public final void logMuxerEvent(String useCase, RecorderCommand event) {
        Intrinsics2.checkNotNullParameter(useCase, "useCase");
        Intrinsics2.checkNotNullParameter(event, "event");
        AnalyticsSink analyticsSink = this.analyticsDelegate;
        LogCategory category = LogCategory.MEDIA_MUXER;
        category.getClass();
        // The event dimension is the enum constant's name, and the dimension list starts with
        // capacity 12.
        new MetricBuilder(category, new ArrayList<>(12)).addDimension("use_case", useCase).addDimension("event", event.name());
        ((NoOpAnalytics) analyticsSink).getClass();
    }

    public final void logMuxerError(String useCase, RecorderCommand event) {
        Intrinsics2.checkNotNullParameter(useCase, "useCase");
        Intrinsics2.checkNotNullParameter(event, "event");
        AnalyticsSink analyticsSink = this.analyticsDelegate;
        LogCategory category = LogCategory.MEDIA_MUXER;
        category.getClass();
        new MetricBuilder(category, new ArrayList<>(12)).addDimension("use_case", useCase).addDimension("event", event.name());
        ((NoOpAnalytics) analyticsSink).getClass();
    }
}
