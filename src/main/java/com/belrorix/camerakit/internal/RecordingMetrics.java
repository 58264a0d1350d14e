/*
 * Mutable holder for one recording's timing, audio, frame-ordering and format data, with
 * field-by-field equals, hashCode and toString. The no-argument constructor stores -1 in every
 * number, false in the flag and null in every reference. equals and hashCode cover the same twelve
 * fields in declaration order. toString also prints two extra entries with fixed null text.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaFormat;

import java.util.Map;

public final class RecordingMetrics {
    public long mixerInitDelayMs;
    public long videoEncoderInitDelayMs;
    public long audioEncoderInitDelayMs;
    public long audioRecorderInitDelayMs;
    public boolean noiseSuppressorEnabled;
    public long audioRecordStartDelayMs;
    public long audioRecordDurationMs;
    /**
     * Plain int with no bounds check; the default constructor stores -1.
     */
    public int outOfOrderVideoFrameCount;
    /**
     * Raw Map; hashCode uses the map's own hashCode, so its contents affect the result.
     */
    public Map videoEncoderFrameMetrics;
    public AvSyncMetrics avSyncMetrics;
    public MediaFormat videoFormat;
    public MediaFormat audioFormat;

    public RecordingMetrics(long mixerInitDelayMs, long videoEncoderInitDelayMs, long audioEncoderInitDelayMs, long audioRecorderInitDelayMs, boolean noiseSuppressorEnabled, long audioRecordStartDelayMs, long audioRecordDurationMs, int outOfOrderVideoFrameCount, Map videoEncoderFrameMetrics, AvSyncMetrics avSyncMetrics, MediaFormat videoFormat, MediaFormat audioFormat) {
        this.mixerInitDelayMs = mixerInitDelayMs;
        this.videoEncoderInitDelayMs = videoEncoderInitDelayMs;
        this.audioEncoderInitDelayMs = audioEncoderInitDelayMs;
        this.audioRecorderInitDelayMs = audioRecorderInitDelayMs;
        this.noiseSuppressorEnabled = noiseSuppressorEnabled;
        this.audioRecordStartDelayMs = audioRecordStartDelayMs;
        this.audioRecordDurationMs = audioRecordDurationMs;
        this.outOfOrderVideoFrameCount = outOfOrderVideoFrameCount;
        this.videoEncoderFrameMetrics = videoEncoderFrameMetrics;
        this.avSyncMetrics = avSyncMetrics;
        this.videoFormat = videoFormat;
        this.audioFormat = audioFormat;
    }

    public RecordingMetrics() {
        // Defaults: every long and the int are -1, the flag is false, and the map, the sync
        // metrics and both formats are null.
        this(-1L, -1L, -1L, -1L, false, -1L, -1L, -1, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingMetrics)) {
            return false;
        }
        RecordingMetrics recordingMetrics = (RecordingMetrics) obj;
        if (this.mixerInitDelayMs != recordingMetrics.mixerInitDelayMs) {
            return false;
        }
        if (this.videoEncoderInitDelayMs != recordingMetrics.videoEncoderInitDelayMs) {
            return false;
        }
        if (this.audioEncoderInitDelayMs != recordingMetrics.audioEncoderInitDelayMs) {
            return false;
        }
        if (this.audioRecorderInitDelayMs != recordingMetrics.audioRecorderInitDelayMs) {
            return false;
        }
        if (this.noiseSuppressorEnabled != recordingMetrics.noiseSuppressorEnabled) {
            return false;
        }
        if (this.audioRecordStartDelayMs != recordingMetrics.audioRecordStartDelayMs) {
            return false;
        }
        if (this.audioRecordDurationMs != recordingMetrics.audioRecordDurationMs) {
            return false;
        }
        if (this.outOfOrderVideoFrameCount != recordingMetrics.outOfOrderVideoFrameCount) {
            return false;
        }
        // The map, the sync metrics and both formats are compared through Intrinsics2.areEqual.
        if (!Intrinsics2.areEqual(this.videoEncoderFrameMetrics, recordingMetrics.videoEncoderFrameMetrics)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.avSyncMetrics, recordingMetrics.avSyncMetrics)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.videoFormat, recordingMetrics.videoFormat)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.audioFormat, recordingMetrics.audioFormat)) {
            return false;
        }
        if (!Intrinsics2.areEqual(null, null)) {
            return false;
        }
        if (!Intrinsics2.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        // With the default -1, Long.hashCode(-1) is 0, so the seed is 0 * 31 = 0.
        int mixerInitDelayMs = Long.hashCode(this.mixerInitDelayMs) * 31;
        int combineHash = HashUtils.combineHash(this.videoEncoderInitDelayMs, mixerInitDelayMs, 31);
        int combineHash2 = HashUtils.combineHash(this.audioEncoderInitDelayMs, combineHash, 31);
        int combineHash3 = HashUtils.combineHash(this.audioRecorderInitDelayMs, combineHash2, 31);
        // The flag is added to the running value before the next multiply by 31.
        int i = this.noiseSuppressorEnabled ? 1 : 0;
        // audioRecordStartDelayMs is folded in before audioRecordDurationMs, which keeps
        // declaration order.
        int combineHash4 = HashUtils.combineHash(this.audioRecordDurationMs, HashUtils.combineHash(this.audioRecordStartDelayMs, (i + combineHash3) * 31, 31), 31);
        // The int field goes through IntHashUtils rather than the long helper.
        int combineHash5 = IntHashUtils.combineHash(this.outOfOrderVideoFrameCount, combineHash4, 31);
        Map map = this.videoEncoderFrameMetrics;
        int i2 = 0;
        if (map == null) {
            hashCode = 0;
        } else {
            hashCode = map.hashCode();
        }
        int i3 = (combineHash5 + hashCode) * 31;
        AvSyncMetrics syncMetrics = this.avSyncMetrics;
        if (syncMetrics == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = syncMetrics.hashCode();
        }
        int i4 = (i3 + hashCode2) * 31;
        MediaFormat mediaFormat = this.videoFormat;
        if (mediaFormat == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = mediaFormat.hashCode();
        }
        int i5 = (i4 + hashCode3) * 31;
        MediaFormat mediaFormat2 = this.audioFormat;
        if (mediaFormat2 != null) {
            i2 = mediaFormat2.hashCode();
        }
        // After audioFormat, the result gets two further multiplies by 31 with nothing added.
        return (((i5 + i2) * 31) + 0) * 31;
    }

    @Override
    public final String toString() {
        return "RecordingMetrics(mixerInitDelayMs=" + this.mixerInitDelayMs + ", videoEncoderInitDelayMs=" + this.videoEncoderInitDelayMs + ", audioEncoderInitDelayMs=" + this.audioEncoderInitDelayMs + ", audioRecorderInitDelayMs=" + this.audioRecorderInitDelayMs + ", noiseSuppressorEnabled=" + this.noiseSuppressorEnabled + ", audioRecordStartDelayMs=" + this.audioRecordStartDelayMs + ", audioRecordDurationMs=" + this.audioRecordDurationMs + ", outOfOrderVideoFrameCount=" + this.outOfOrderVideoFrameCount + ", videoEncoderFrameMetrics=" + this.videoEncoderFrameMetrics + ", avSyncMetrics=" + this.avSyncMetrics + ", videoFormat=" + this.videoFormat + ", audioFormat=" + this.audioFormat + ", muxerStatistics=null, mediaAnalysisInfo=null)";
    }
}
