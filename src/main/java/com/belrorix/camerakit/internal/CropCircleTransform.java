/*
 * Crops a bitmap to its centred square and paints that square as an antialiased circle onto a new
 * pooled ARGB_8888 bitmap of the same side. The input reference is not released here and stays the
 * caller's, while the intermediate crop is released before the result is returned.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public final class CropCircleTransform implements LensTransform {
    @Override
    public String getName() {
        return "CropCircleTransformation";
    }

    @Override
    public BitmapRef transform(BitmapPoolImpl bitmapPool, BitmapRef inputRefDoNotDispose, int outWidth, int outHeight) {
        Intrinsics2.checkParameterNotNull(inputRefDoNotDispose, "inputRefDoNotDispose");
        final Bitmap inputBitmap = BitmapRefs.getBitmap(inputRefDoNotDispose);
        int size = Math.min(inputBitmap.getWidth(), inputBitmap.getHeight());
        // Example: a 400x300 input gives size 300, widthOffset 50 and heightOffset 0, so the
        // middle square is kept.
        int widthOffset = (inputBitmap.getWidth() - size) / 2;
        int heightOffset = (inputBitmap.getHeight() - size) / 2;
        BitmapRef bitmap = bitmapPool.cropBitmap(inputBitmap, widthOffset, heightOffset, size, size, getName());
        BitmapRef result = bitmapPool.createBitmap(size, size, Bitmap.Config.ARGB_8888, getName());
        Canvas canvas = new Canvas(BitmapRefs.getBitmap(result));
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(BitmapRefs.getBitmap(bitmap), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        // The radius is shrunk by 1% of the side, e.g. 150 - 3 = 147 for size 300, leaving a thin
        // margin outside the circle.
        canvas.drawCircle(r, r, r - (size * 0.01f), paint);
        // The crop is only needed as the shader source, so it is released once the circle has been
        // drawn.
        bitmap.release();
        return result;
    }
}
