package camera.image;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Rational;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.h1_2;

import java.nio.ByteBuffer;

/** An utility class that helps processing images. */
public abstract class ImageUtil {

    /**
     * True if either dimension differs. The A and B arguments must be given in the same order for
     * source and target.
     */
    public static boolean isDifferent(
            int sourceSizeA, int sourceSizeB, int targetSizeA, int targetSizeB) {
        return sourceSizeA != targetSizeA || sourceSizeB != targetSizeB;
    }

    /**
     * Applies rotation degrees to aspect ratio.
     *
     * @param rotationDegrees rotation degree in which the image needs to be rotated to be upright.
     * @param ratio aspect ratio before applying rotation.
     * @return aspect ratio after applying rotation.
     */
    @Nullable
    public static Rational rotateRatio(int rotationDegrees, @Nullable Rational ratio) {
        // Only the quarter turns swap width and height, so 4/3 at 90 becomes 3/4. Values such as
        // -90 or 450 are not normalized and keep the ratio.
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return inverseRational(ratio);
        }
        // Returns a new Rational rather than the argument itself.
        return new Rational(ratio.getNumerator(), ratio.getDenominator());
    }

    /** Inverse rational value, could be null. */
    @Nullable
    private static Rational inverseRational(@Nullable Rational rational) {
        if (rational == null) {
            // Return early if the input is null.
            return rational;
        }
        return new Rational(rational.getDenominator(), rational.getNumerator());
    }

    /**
     * Gets the rectangle to cropping a {@link Size} to fit {@param ratio}.
     *
     * <p>Shrinks to the bounding box edges of the crop box.
     */
    public static Rect getCropRect(Size inputSize, Rational ratio) {
        // A null, zero, negative or NaN ratio returns null, so callers must handle a null Rect.
        if (!isValidRatio(ratio)) {
            h1_2.k("ImageUtil", "Invalid view ratio.");
            return null;
        }

        int outputWidth = inputSize.getWidth();
        int outputHeight = inputSize.getHeight();
        float outputRatio = (float) outputWidth / outputHeight;
        float viewRatio = ratio.floatValue();
        int cropOffsetX = 0;
        int cropOffsetY = 0;
        int cropWidth;
        int cropHeight;
        // Example: 1920x1080 with 1:1 gives 1 < 1.78, so the sides are cut: Rect(420, 0, 1500,
        // 1080). With 21:9 the height becomes round(1920/21*9) = 823, giving Rect(0, 128, 1920,
        // 951).
        if (viewRatio > outputRatio) {
            // Crop top and bottom
            cropWidth = outputWidth;
            cropHeight = Math.round((float) outputWidth / ratio.getNumerator() * ratio.getDenominator());
            // Integer halving puts an odd leftover pixel at the bottom, or at the right in the
            // other branch.
            cropOffsetY = (outputHeight - cropHeight) / 2;
        } else {
            // Crop left and right
            cropHeight = outputHeight;
            cropWidth = Math.round((float) outputHeight / ratio.getDenominator() * ratio.getNumerator());
            cropOffsetX = (outputWidth - cropWidth) / 2;
        }

        return new Rect(
                cropOffsetX,
                cropOffsetY,
                cropWidth + cropOffsetX,
                cropHeight + cropOffsetY);
    }

    public static float minOfFour(float value1, float value2, float value3, float value4) {
        return Math.min(Math.min(value1, value2), Math.min(value3, value4));
    }

    /** Returns corner points an image with given size */
    public static float[] getCornerPoints(Size size) {
        // x,y pairs in the order top-left, top-right, bottom-right, bottom-left. Even indices are
        // x and odd indices are y.
        float[] dst =
                new float[]{
                        0,
                        0,
                        size.getWidth(),
                        0,
                        size.getWidth(),
                        size.getHeight(),
                        0,
                        size.getHeight()};
        return dst;
    }

    /** Maps a rectangle from one rotation of a box of the given {@link Size} to another rotation. */
    public static Rect transformRect(
            Rect sourceCropRect,
            int rotationDegrees,
            Size sourceSize,
            int targetRotationDegrees) {
        Matrix matrix = new Matrix();
        // Only the relative turn matters. Rotation is about (0,0), so the rotated box can land in
        // negative coordinates.
        matrix.setRotate(targetRotationDegrees - rotationDegrees);

        // Map the four corners to the rotated coordinates
        float[] dst = getCornerPoints(sourceSize);
        matrix.mapPoints(dst);

        // Translate the destination back to the start point (0, 0)
        float left =
                minOfFour(
                        dst[0], dst[2], dst[4], dst[6]);
        float top =
                minOfFour(
                        dst[1], dst[3], dst[5], dst[7]);
        // Shifts the rotated box back to the origin. Example: 100x50 turned 90 degrees has corners
        // spanning x -50..0, so left = -50 and the box becomes 50x100 at (0,0).
        matrix.postTranslate(-left, -top);

        // Reverse-map the rect and round to integers. Use RectF during calculation to
        // prevent precision lost.
        Matrix matrixReverse = new Matrix();
        // Rotation plus translation is always invertible, so the return value of invert is not
        // checked. The crop is mapped through this inverse.
        matrix.invert(matrixReverse);
        RectF cropRectFloat = new RectF();
        matrixReverse.mapRect(cropRectFloat, new RectF(sourceCropRect));
        // Keeps left <= right and top <= bottom before rounding to integers.
        cropRectFloat.sort();
        Rect cropRect = new Rect();
        cropRectFloat.round(cropRect);
        return cropRect;
    }

    /** Checks whether {@link Rational} is valid ({@code >} 0 and {@code !isNaN}). */
    public static boolean isValidRatio(Rational ratio) {
        return ratio != null && ratio.floatValue() > 0 && !ratio.isNaN();
    }

    /**
     * Checks whether an image of {@code sourceSize} needs to be cropped to {@code ratio}.
     *
     * <p>{@code sourceSize} can have different aspect ratio compared to {@code ratio}, but as long
     * as they are within 1 pixel of error no crop actually needed.
     */
    public static boolean needsCrop(Size sourceSize, @Nullable Rational ratio) {
        // A null or non-positive ratio never needs a crop. Otherwise a crop is needed only when
        // isAspectMismatch finds a rounding miss.
        return ratio != null && ratio.floatValue() > 0 && isAspectMismatch(sourceSize, ratio)
                && !ratio.isNaN();
    }

    private static boolean isAspectMismatch(Size size, Rational ratio) {
        int width = size.getWidth();
        int height = size.getHeight();
        int numerator = ratio.getNumerator();
        int denominator = ratio.getDenominator();
        // Both directions are checked. For example, 1366x768 at 16:9 gives 768.375, which rounds
        // to 768 and matches, but 1365.33 rounds to 1365, which is not 1366, so a crop is needed.
        return height != Math.round((float) width / numerator * denominator)
                || width != Math.round((float) height / denominator * numerator);
    }

    /** Converts YUV_420_888 to NV21 bytebuffer. */
    public static byte[] yuv420ToNv21(@NonNull ImageProxy image) {
        // YUV_420_888 plane order is Y, U, V. NV21 is the full Y plane followed by interleaved V,U
        // pairs.
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
        ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();

        // Rewinds so that buffers already read elsewhere start from 0.
        yBuffer.rewind();
        uBuffer.rewind();
        vBuffer.rewind();

        int ySize = yBuffer.remaining();

        int position = 0;
        // Luma plus w*h/2 chroma, e.g. 640x480 gives 307200 + 153600. ySize includes any row
        // padding, so trailing bytes can stay zero.
        byte[] nv21 = new byte[ySize + image.getWidth() * image.getHeight() / 2];

        // Add the full y buffer to the array. If rowStride > 1, some padding may be skipped.
        for (int row = 0; row < image.getHeight(); row++) {
            yBuffer.get(nv21, position, image.getWidth());
            position += image.getWidth();
            // Skips rowStride - width padding. The clamp to ySize stops the last row from setting
            // a position past the limit, which would throw.
            yBuffer.position(
                    Math.min(ySize, yBuffer.position() - image.getWidth() + image.getPlanes()[0].getRowStride()));
        }

        // process u and v and the same time
        int cb = image.getWidth() / 2;
        int ch = image.getHeight() / 2;
        int vRowStride = image.getPlanes()[2].getRowStride();
        int uRowStride = image.getPlanes()[1].getRowStride();
        int vPixelStride = image.getPlanes()[2].getPixelStride();
        int uPixelStride = image.getPlanes()[1].getPixelStride();
        // Row arrays are sized to the stride. The final row can be shorter than the stride, hence
        // the clamp to remaining below.
        byte[] vArray = new byte[vRowStride];
        byte[] uArray = new byte[uRowStride];
        for (int row = 0; row < ch; row++) {
            vBuffer.get(vArray, 0, Math.min(vRowStride, vBuffer.remaining()));
            uBuffer.get(uArray, 0, Math.min(uRowStride, uBuffer.remaining()));
            int vPos = 0;
            int uPos = 0;
            for (int col = 0; col < cb; col++) {
                // V before U gives NV21 order. pixelStride is 2 for interleaved planes and 1 for
                // planar ones.
                nv21[position++] = vArray[vPos]; // v
                nv21[position++] = uArray[uPos]; // u
                vPos += vPixelStride;
                uPos += uPixelStride;
            }
        }

        return nv21;
    }
}
