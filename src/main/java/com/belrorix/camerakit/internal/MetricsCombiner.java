/*
 * Combines four values into a LensMetrics record for one stream key: two Longs, a pair of a
 * Statistic and a duration, and a loading latency. Each argument must be non-null, and each must
 * have the type it is cast to.
 */
package com.belrorix.camerakit.internal;

public final class MetricsCombiner implements Combiner {
    public final NonBlankString streamKey;

    public MetricsCombiner(NonBlankString nonBlankString) {
        this.streamKey = nonBlankString;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        Object obj5 = obj;
        Intrinsics2.checkNotNull(obj5, "");
        Object obj6 = obj2;
        Intrinsics2.checkNotNull(obj6, "");
        Object obj7 = obj3;
        Intrinsics2.checkNotNull(obj7, "");
        Object obj8 = obj4;
        Intrinsics2.checkNotNull(obj8, "");
        Pair2 pair2 = (Pair2) obj7;
        Long l = (Long) obj5;
        Long l2 = (Long) obj6;
        Statistic statistic = (Statistic) pair2.first;
        long longValue = ((Number) pair2.second).longValue();
        // Example: a count of 30 and a duration of 1500 give 30 / (1500 / 1000.0) = 20.0 below,
        // and a count or duration of 0 gives 0.0.
        long j = statistic.count;
        // Rate per second; zero unless both the count and the duration are positive
        return new LensMetrics(this.streamKey, ((LensLoadingLatency) obj8).value, l, l2, statistic, (j <= 0 || longValue <= 0) ? 0.0d : ((double) j) / (((double) longValue) / 1000.0d));
    }
}
