/*
 * Shared constants: a zero range and a projection of the size and modification-date columns.
 */
package com.belrorix.camerakit.internal;

public abstract class MediaStoreColumns {
    public static final ResourceMetrics EMPTY_RANGE = new ResourceMetrics(0L, 0L);
    public static final String[] projection = {"_size", "date_modified"};
}
