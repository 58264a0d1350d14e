/*
 * Three-argument function, shared through INSTANCE, that builds an Android Bitmap from a width, a
 * height and a pixel config.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapFactoryFunction extends Lambda implements TripleFunction {
    public static final BitmapFactoryFunction INSTANCE = new BitmapFactoryFunction();

    public BitmapFactoryFunction() {
        super(3);
    }

    @Override
    public final Object combine(Object num, Object num2, Object config) {
        // Width and height may arrive as any Number and are narrowed to int, so 12.7 becomes 12.
        int intValue = ((Number) num).intValue();
        int intValue2 = ((Number) num2).intValue();
        Bitmap.Config config2 = (Bitmap.Config) config;
        // A null config fails this null check before Bitmap.createBitmap is reached.
        Intrinsics.checkNotNullParameter(config2, "config");
        Bitmap createBitmap = Bitmap.createBitmap(intValue, intValue2, config2);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(width, height, config)");
        return createBitmap;
    }
}
