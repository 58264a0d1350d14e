/*
 * Stateless function, shared through INSTANCE, that turns an Android Image into whatever
 * ImageFrames.wrap returns for it.
 */
package com.belrorix.camerakit.internal;

import android.media.Image;

public final class ImageMapper extends LambdaBase implements Function3 {
    public static final ImageMapper INSTANCE = new ImageMapper();

    public ImageMapper() {
        super(1);
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public Object invoke(Object obj) {
        // Inputs that are not Images throw ClassCastException here.
        Image image = (Image) obj;
        Intrinsics2.checkNotNullParameter(image, "image");
        return ImageFrames.wrap(image);
    }
}
