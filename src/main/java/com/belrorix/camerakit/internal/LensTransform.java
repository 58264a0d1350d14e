/*
 * Contract for named transforms that turn a pooled bitmap into one of the given target width and
 * height.
 */
package com.belrorix.camerakit.internal;

public interface LensTransform {
    PooledBitmap transform(BitmapPoolImpl bitmapPool, PooledBitmap bitmap, int dstW, int dstH);

    String getName();
}
