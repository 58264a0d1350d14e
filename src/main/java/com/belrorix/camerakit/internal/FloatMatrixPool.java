/*
 * Reuses 16-float arrays through one shared pool: obtain takes the most recently recycled array or
 * allocates a new one, recycle puts an array back, and both lock on the cache list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FloatMatrixPool implements MarkerInterface {
    public static final FloatMatrixPool sharedPool = new FloatMatrixPool();
    /**
     * Counts allocations caused by an empty cache; nothing here resets it.
     */
    public int missCount;
    public final ArrayList cache = new ArrayList<>();

    public final float[] obtain() {
        float[] matrix;
        synchronized (this.cache) {
            if (this.cache.size() > 0) {
                ArrayList arrayList = this.cache;
                matrix = (float[]) arrayList.remove(arrayList.size() - 1);
                Intrinsics.checkNotNullExpressionValue(matrix, "cachedMatrixFloatArrays.\u2026trixFloatArrays.size - 1)");
            } else {
                // The throwable is created on frequent misses but never thrown.
                if (++this.missCount >= 10) {
                    new Throwable();
                }
                // New arrays are zero-filled, but recycled ones keep their old values, so callers
                // must overwrite all 16 entries.
                matrix = new float[16];
            }
        }
        return matrix;
    }

    public final void recycle(float[] matrix) {
        synchronized (this.cache) {
            boolean isMatrix = matrix.length == 16;
            // The length check runs only with debug enabled; otherwise an array of any length is
            // pooled and later handed out by obtain.
            if (DebugFlags.DEBUG_ENABLED && !isMatrix) {
                throw new AssertionError("Assertion failed");
            }
            // The cache has no size limit, and recycling the same array twice lets two obtain
            // calls return it.
            this.cache.add(matrix);
        }
    }
}
