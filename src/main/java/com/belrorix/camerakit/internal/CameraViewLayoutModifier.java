/*
 * Implements ViewLayoutModifier by holding a CameraComponentBuilder and a Clock, both required
 * non-null, plus a DisposableCell of its own.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.ViewLayoutModifier;

public final class CameraViewLayoutModifier implements ViewLayoutModifier {
    private final CameraComponentBuilder cameraComponentBuilder;
    private final Clock qualifiedSchedulers;
    private final DisposableCell lensRepository;

    public CameraViewLayoutModifier(
            CameraComponentBuilder cameraComponentBuilder,
            Clock qualifiedSchedulers) {
        Intrinsics2.checkNotNullParameter(cameraComponentBuilder, "cameraComponentBuilder");
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        this.cameraComponentBuilder = cameraComponentBuilder;
        this.qualifiedSchedulers = qualifiedSchedulers;

        // Created here rather than passed in, so each modifier owns a separate cell.
        this.lensRepository = new DisposableCell();
    }
}
