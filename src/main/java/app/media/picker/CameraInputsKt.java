package app.media.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.b52;
import com.belrorix.camerakit.internal.cj8;
import com.belrorix.camerakit.internal.fy2;
import com.belrorix.camerakit.internal.ia4;
import com.belrorix.camerakit.internal.il4;
import com.belrorix.camerakit.internal.k48;
import com.belrorix.camerakit.internal.lc3;
import com.belrorix.camerakit.internal.lj2;
import com.belrorix.camerakit.internal.m6_2;
import com.belrorix.camerakit.internal.pj2;
import com.belrorix.camerakit.internal.pj8;
import com.belrorix.camerakit.internal.rh6;
import com.belrorix.camerakit.internal.tq3;
import com.belrorix.camerakit.internal.tr6;

import java.io.Closeable;
import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import util.Pool;

/**
 * In the $default methods, each set bit of mask replaces one argument with its default before the
 * call is forwarded.
 */
public abstract class CameraInputsKt {
    /**
     * @param mp4DataSetFile to read the frames from.
     * @return an input backed by the given file, or null if it could not be created.
     */
    public static final ImageProcessor.Input.Preview createMp4Input(Context context, File mp4DataSetFile) {
        tr6.h(context, "context");
        tr6.h(mp4DataSetFile, "mp4DataSetFile");
        // Only IllegalStateException is turned into a null result. Any other exception from the
        // constructor still propagates.
        m6_2 input = null;
        try {
            // Frames from a file always use the non-front-facing setting.
            input = new m6_2(context, false, mp4DataSetFile, 380);
        } catch (IllegalStateException e) {
            // creation failed, null is returned
        }
        return input;
    }

    /**
     * @return a camera input, or null if it could not be created.
     */
    public static final ImageProcessor.Input.Preview
    createCameraInput(Context context, boolean facingFront) {
        tr6.h(context, "context");
        m6_2 input = null;
        try {
            // The file argument is null here, so frames come from the camera selected by
            // facingFront.
            input = new m6_2(context, facingFront, null, 508);
        } catch (IllegalStateException e) {
            // creation failed, null is returned
        }
        return input;
    }


    public static final Closeable connectPreview(ImageProcessor imageProcessor, TextureView
            textureView, Set outputOptions) {
        tr6.h(imageProcessor, "<this>");
        tr6.h(textureView, "textureView");
        tr6.h(outputOptions, "outputOptions");


        // The purpose is always PREVIEW, whatever outputOptions holds.
        cj8 connection = new cj8(textureView, imageProcessor, outputOptions, ImageProcessor.Output.Purpose.PREVIEW);
        Closeable defaultCloseable = pj8.a;
        rh6 closeGuard = new rh6("ImageProcessor#connectOutput", "close", false);
        // The returned Closeable wraps the connection together with a close guard labelled
        // "ImageProcessor#connectOutput".
        return new k48(connection, closeGuard);
    }

    /**
     * Applies the default output options when bit 2 of {@code mask} is set.
     */
    public static /* synthetic */ Closeable connectPreview$default(ImageProcessor imageProcessor, TextureView textureView, Set outputOptions,
            int mask, Object obj) {
        // Bit 2 swaps outputOptions for an immutable empty set, so the preview is connected with
        // no options.
        if ((mask & 2) != 0) {
            outputOptions = Collections.emptySet();
            tr6.g(outputOptions, "emptySet()");
        }
        return connectPreview(imageProcessor, textureView, outputOptions);
    }
    /**
     * @return an input backed by the given {@link SurfaceTexture} and parameters.
     */
    public static final ImageProcessor.Input createTextureInput(
            SurfaceTexture surfaceTexture,
            int width,
            int height,
            int rotationDegrees,
            boolean isMirrored,
            Callable horizontalFieldOfView,
            Callable verticalFieldOfView) {
        tr6.h(surfaceTexture, "surfaceTexture");
        tr6.h(horizontalFieldOfView, "horizontalFieldOfView");
        tr6.h(verticalFieldOfView, "verticalFieldOfView");
        // Width and height must be at least 1 and rotation at least 0. Width is checked first, so
        // when both sizes are 0 the message reports the width. Rotation has no upper bound, so 450
        // is accepted as given.
        if (width <= 0) {

            throw new IllegalArgumentException(ia4.a("Expected width to be greater than 0 but got: ", width
            ).toString());
        }
        if (height <= 0) {
            throw new IllegalArgumentException(ia4.a("Expected height to be greater than 0 but got: ", height
            ).toString());
        }
        if (rotationDegrees < 0) {
            throw new IllegalArgumentException(ia4.a("Expected rotationDegrees to be equal or greater than 0 but got: ", rotationDegrees
            ).toString());
        }
        return new pj2(surfaceTexture, width, height, rotationDegrees, isMirrored, horizontalFieldOfView,
                verticalFieldOfView);
    }

    /**
     * @param surfaceTexture to be updated when the output is produced.
     * @param outputRate rate of output frames.
     */
    public static final ImageProcessor.Output createTextureOutput(SurfaceTexture
            surfaceTexture, ImageProcessor.Output.Purpose purpose, int outputRate) {
        tr6.h(surfaceTexture, "surfaceTexture");
        tr6.h(purpose, "purpose");

        // outputRate is passed on without a range check. The $default path uses Integer.MIN_VALUE.
        return new lc3(surfaceTexture, purpose, outputRate, fy2.b);
    }

    public static final ImageProcessor.Output createSurfaceOutput(Surface surface, ImageProcessor.Output.Purpose purpose,
            int rotationDegrees) {
        tr6.h(surface, "surface");
        tr6.h(purpose, "purpose");

        // Unlike createTextureInput, rotationDegrees is not checked here, so negative values are
        // passed on.
        return new b52(surface, purpose, rotationDegrees, lj2.b);
    }

    /**
     * Applies the defaults for the arguments whose bits are set in {@code mask}.
     */
    public static /* synthetic */ ImageProcessor.Output createTextureOutput$default(SurfaceTexture surfaceTexture, ImageProcessor.Output.Purpose purpose, int outputRate, int mask, Object obj) {
        // Bit 2 makes purpose PREVIEW and bit 4 makes outputRate Integer.MIN_VALUE. With mask 6
        // both defaults apply.
        if ((mask & 2) != 0) {
            purpose = ImageProcessor.Output.Purpose.PREVIEW;
        }
        if ((mask & 4) != 0) {
            outputRate = Integer.MIN_VALUE;
        }
        return createTextureOutput(surfaceTexture, purpose, outputRate);
    }

    /**
     * Processes a frame of the connected input into the given bitmap.
     *
     * @return the processed frame as a {@link Bitmap}.
     */
    public static final Bitmap processBitmap(ImageProcessor imageProcessor, ImageProcessor.Input connectedInput,
            Bitmap bitmap,
            int sourceRotation,
            long timeoutValue,
            TimeUnit timeoutUnit,
            boolean allowCache,
            boolean forceNewData,
            boolean waitForData) {
        tr6.h(imageProcessor, "<this>");
        tr6.h(connectedInput, "connectedInput");
        tr6.h(bitmap, "bitmap");
        tr6.h(timeoutUnit, "timeoutUnit");

        Pool pool = il4.a;

        // The argument order differs from this method's own: the three flags come before
        // sourceRotation. The result is drawn into the given bitmap through a tq3 wrapper.
        return il4.c(imageProcessor,
                connectedInput, allowCache, forceNewData, waitForData, sourceRotation,
                timeoutValue, timeoutUnit, new tq3(bitmap));
    }

    /**
     * Applies the defaults for the arguments whose bits are set in {@code mask}.
     */
    public static /* synthetic */ Bitmap processBitmap$default(ImageProcessor imageProcessor, ImageProcessor.Input input,
            Bitmap bitmap,
            int sourceRotation, long timeoutValue, TimeUnit timeUnit,
            boolean allowCache, boolean forceNewData, boolean waitForData,
            int mask, Object obj) {
        // Bits 4 to 128 each restore one default: rotation 0, a 10 second timeout, no cache, no
        // forced new data, and waiting for data. For example, mask 24 (8 | 16) keeps the caller's
        // rotation and flags but uses 10 seconds.
        return processBitmap(imageProcessor, input,
                bitmap,
                (mask & 4) != 0 ? 0 : sourceRotation,
                (mask & 8) != 0 ? 10L : timeoutValue,
                (mask & 16) != 0 ? TimeUnit.SECONDS : timeUnit,
                (mask & 32) != 0 ? false : allowCache,
                (mask & 64) != 0 ? false : forceNewData,
                (mask & 128) != 0 ? true : waitForData);
    }

    /**
     * Captures a single frame of the given size.
     *
     * @param width requested width of the bitmap snapshot.
     * @param height requested height of the bitmap snapshot.
     *
     * @return a {@link Bitmap} representation of the snapshot.
     */
    public static final Bitmap captureSnapshot(ImageProcessor imageProcessor, int width,
            int height,
            int rotationDegrees, ImageProcessor.Output.Purpose purpose) {

        tr6.h(imageProcessor, "<this>");
        tr6.h(purpose, "purpose");

        // Only the sizes are checked. rotationDegrees, including the Integer.MIN_VALUE default,
        // reaches il4.b unchanged.
        if (width <= 0) {
            throw new IllegalArgumentException(ia4.a("Expected width to be greater than 0 but got: ", width).toString());
        }
        if (height <= 0) {
            throw new IllegalArgumentException(ia4.a("Expected height to be greater than 0 but got: ", height).toString());
        }
        return il4.b(imageProcessor, width, height, rotationDegrees, purpose);
    }

    /**
     * Applies the defaults for the arguments whose bits are set in {@code mask}.
     */
    public static /* synthetic */ Bitmap captureSnapshot$default(ImageProcessor imageProcessor, int width, int height, int rotationDegrees,
            ImageProcessor.Output.Purpose purpose, int mask, Object obj) {
        // Bit 4 sets rotation to Integer.MIN_VALUE and bit 8 sets purpose to SNAPSHOT.
        if ((mask & 4) != 0) {
            rotationDegrees = Integer.MIN_VALUE;
        }
        if ((mask & 8) != 0) {
            purpose = ImageProcessor.Output.Purpose.SNAPSHOT;
        }
        return captureSnapshot(imageProcessor, width, height, rotationDegrees, purpose);
    }


    /**
     * Connects an output of the given size that writes processed frames to the given file.
     */
    public static final Closeable connectFileOutput(ImageProcessor $this, File file, int outputWidth, int outputHeight,
            boolean showMicrophoneAccessAlert
    ) {
        tr6.h($this, "<this>");
        tr6.h(file, "file");

        // Both sizes must be at least 1. The messages say width and height, not outputWidth and
        // outputHeight.
        if (outputWidth <= 0) {
            throw new IllegalArgumentException(ia4.a("Expected width to be greater than 0 but got: ", outputWidth).toString());
        }

        if (outputHeight <= 0) {
            throw new IllegalArgumentException(ia4.a("Expected height to be greater than 0 but got: ", outputHeight).toString());
        }

        Closeable fileOutput = il4.d($this, file, outputWidth, outputHeight, showMicrophoneAccessAlert);
        Closeable defaultCloseable = pj8.a;
        tr6.h(fileOutput, "<this>");
        // Wrapped with the same close guard label as connectPreview.
        return new k48(fileOutput, new rh6("ImageProcessor#connectOutput", "close", false));
    }

}
