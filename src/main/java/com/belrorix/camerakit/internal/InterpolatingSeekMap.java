/*
 * Seek map over two parallel sorted arrays of times and byte positions. It converts a value in
 * either direction by linear interpolation between the bracketing entries and reports itself as
 * seekable, with the duration fixed at construction.
 */
package com.belrorix.camerakit.internal;

import android.util.Pair;

public final class InterpolatingSeekMap implements SeekMap {
    public final long durationUs;
    public final long[] timesUs;
    public final long[] positionsBytes;

    // Linearly interpolates between the two known points around the given value.
    public static Pair interpolateSeekPoints(long j, long[] jArr, long[] jArr2) {
        // e is the index MediaUtil.e finds for j; at the last index nothing is interpolated and
        // the stored key and value at e are returned, not j.
        int e = MediaUtil.e(jArr, j, true);
        long j2 = jArr[e];
        long j3 = jArr2[e];
        int next = e + 1;
        Long first;
        Long second;
        if (next == jArr.length) {
            first = j2;
            second = j3;
        } else {
            long j4 = jArr[next];
            // Example: keys {0, 1000}, values {0, 500}, j = 400 gives 0.4 * 500 + 0 = 200, so the
            // pair is (400, 200); equal neighbouring keys give a fraction of 0 instead of dividing
            // by zero.
            long interpolated = (long) ((j4 == j2 ? 0.0 : ((double) j - j2) / (j4 - j2)) * (jArr2[next] - j3)) + j3;
            first = j;
            second = interpolated;
        }
        return Pair.create(first, second);
    }

    @Override
    public final long a() {
        return -1L;
    }

    @Override
    public final long b(long j) {
        // Looks j up among timesUs and passes the interpolated positionsBytes entry through
        // MediaUtil.f.
        return MediaUtil.f((Long) interpolateSeekPoints(j, this.timesUs, this.positionsBytes).second);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final long c() {
        return this.durationUs;
    }

    @Override
    public final SeekMap3 m(long j) {
        long j2 = this.durationUs;
        int sdkLevel = MediaUtil.a;
        // The argument is clamped to 0..durationUs and converted with MediaUtil.w, then looked up
        // with the roles swapped, so positionsBytes are the keys and timesUs the values; the
        // single point becomes both seek points.
        Pair pair = interpolateSeekPoints(MediaUtil.w(Math.max(0L, Math.min(j, j2))), this.positionsBytes, this.timesUs);
        long timeUs = MediaUtil.f((Long) pair.first);
        long position = (Long) pair.second;
        SeekPoint seekPoint = new SeekPoint(timeUs, position);
        return new SeekMap3(seekPoint, seekPoint);
    }

    public InterpolatingSeekMap(long j, long[] jArr, long[] jArr2) {
        this.timesUs = jArr;
        this.positionsBytes = jArr2;
        // When j equals Long.MIN_VALUE + 1, the duration is taken from MediaUtil.f of the last
        // positionsBytes entry, which fails with ArrayIndexOutOfBoundsException if that array is
        // empty.
        this.durationUs = j == -9223372036854775807L ? MediaUtil.f(jArr2[jArr2.length - 1]) : j;
    }
}
