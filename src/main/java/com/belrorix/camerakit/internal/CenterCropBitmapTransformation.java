/*
 * Scales a bitmap so it covers the requested width and height, then draws it centered into a
 * pooled ARGB_8888 bitmap, cropping the overflow on one axis.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class CenterCropBitmapTransformation implements LensTransform {
    public static final Paint paint = new Paint(6);

    @Override
    public final String getName() {
        return "CenterCropTransformation";
    }

    @Override
    public final BitmapRef transform(BitmapPool pool, BitmapRef inputRefDoNotDispose, int width, int height) {
        Intrinsics2.checkNotNullParameter((Object) inputRefDoNotDispose, "inputRefDoNotDispose");
        Bitmap source = BitmapRefs.getBitmap(inputRefDoNotDispose);
        // When sizes already match, the input reference itself is returned and no pooled bitmap is
        // taken, so the result may be the same reference as the input.
        if (source.getWidth() == width && source.getHeight() == height) {
            return inputRefDoNotDispose;
        }
        BitmapRef output = pool.get(width, height, Bitmap.Config.ARGB_8888, "CenterCropTransformation");
        Bitmap target = BitmapRefs.getBitmap(output);
        Matrix matrix = new Matrix();
        // Cross-multiplying compares aspect ratios without division: srcW*height > srcH*width
        // means the source is relatively wider. Example: source 400x200 and target 100x100 give
        // 40000 > 20000, so scale = 100/200 = 0.5 and dx = (100 - 200) * 0.5 = -50, which crops 50
        // pixels from each side.
        int scaledSourceWidth = source.getWidth() * height;
        int scaledSourceHeight = source.getHeight() * width;
        float dy = 0.0f;
        float scale;
        float dx;
        if (scaledSourceWidth > scaledSourceHeight) {
            scale = (float) height / source.getHeight();
            dx = (width - source.getWidth() * scale) * 0.5f;
        } else {
            scale = (float) width / source.getWidth();
            dy = (height - source.getHeight() * scale) * 0.5f;
            dx = 0.0f;
        }
        matrix.setScale(scale, scale);
        // Offsets are rounded by adding 0.5 and truncating to int, so a dx of -50 becomes
        // (int)(-49.5) = -49.
        matrix.postTranslate((float) ((int) (dx + 0.5f)), (float) ((int) (dy + 0.5f)));
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(source, matrix, paint);
        // Detaches the target from the canvas before the pooled bitmap is returned.
        canvas.setBitmap(null);
        return output;
    }
}
