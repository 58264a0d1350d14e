/*
 * Immutable record of timings for one applied lens: the lens id, loading latency, apply duration
 * and video recording duration in milliseconds, a processing statistic and the average camera
 * frame rate. equals, hashCode and toString cover all six fields in the same order, so two records
 * are equal only when every field matches.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class AppliedLensTimings {
    public final NonBlankString lensId;
    public final long loadingLatencyMillis;
    public final long applyDurationMillis;
    public final long videoRecordingDurationMillis;
    public final Statistic processingStatistic;
    public final double cameraFpsAverage;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedLensTimings)) {
            return false;
        }
        AppliedLensTimings appliedLensTimings = (AppliedLensTimings) obj;
        if (!Intrinsics.areEqual(this.lensId, appliedLensTimings.lensId)) {
            return false;
        }
        if (this.loadingLatencyMillis != appliedLensTimings.loadingLatencyMillis) {
            return false;
        }
        if (this.applyDurationMillis != appliedLensTimings.applyDurationMillis) {
            return false;
        }
        if (this.videoRecordingDurationMillis != appliedLensTimings.videoRecordingDurationMillis) {
            return false;
        }
        // The frame rate is compared with Double.compare rather than ==, so two NaN averages count
        // as equal while 0.0 and -0.0 do not, which matches the Double.hashCode used below.
        return Intrinsics.areEqual(this.processingStatistic, appliedLensTimings.processingStatistic) && Double.compare(this.cameraFpsAverage, appliedLensTimings.cameraFpsAverage) == 0;
    }

    @Override
    public final int hashCode() {
        // Reads lensId.value directly, so the lens id must hold a non-null value; each later field
        // is folded into the running hash with multiplier 31.
        int hash = this.lensId.value.hashCode() * 31;
        int hash1 = HashUtils.combineHash(this.loadingLatencyMillis, hash, 31);
        int hash2 = HashUtils.combineHash(this.applyDurationMillis, hash1, 31);
        int hash3 = HashUtils.combineHash(this.videoRecordingDurationMillis, hash2, 31);
        int hash4 = (this.processingStatistic.hashCode() + hash3) * 31;
        return Double.hashCode(this.cameraFpsAverage) + hash4;
    }

    @Override
    public final String toString() {
        return "AppliedLensTimings(lensId=" + this.lensId + ", loadingLatencyMillis=" + this.loadingLatencyMillis + ", applyDurationMillis=" + this.applyDurationMillis + ", videoRecordingDurationMillis=" + this.videoRecordingDurationMillis + ", processingStatistic=" + this.processingStatistic + ", cameraFpsAverage=" + this.cameraFpsAverage + ")";
    }

    public AppliedLensTimings(NonBlankString lensId, long loadingLatencyMillis, long applyDurationMillis, long videoRecordingDurationMillis, Statistic processingStatistic, double cameraFpsAverage) {
        // Only lensId is checked for null; the other fields are stored exactly as passed.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.loadingLatencyMillis = loadingLatencyMillis;
        this.applyDurationMillis = applyDurationMillis;
        this.videoRecordingDurationMillis = videoRecordingDurationMillis;
        this.processingStatistic = processingStatistic;
        this.cameraFpsAverage = cameraFpsAverage;
    }
}
