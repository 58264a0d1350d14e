/*
 * Kotlin-style extension helper: wraps a lens adjustments repository and a transformer in a
 * MappedQueryDataSource, rejecting a null receiver.
 */
package com.belrorix.camerakit.internal;

public abstract class ChannelExtensionsKt {
    public static final MappedQueryDataSource wrap(LensAdjustmentsRepository lensAdjustmentsRepository, LensTransformer lensTransformer) {
        Intrinsics2.checkNotNullParameter(lensAdjustmentsRepository, "<this>");
        return new MappedQueryDataSource(lensAdjustmentsRepository, lensTransformer);
    }
}
