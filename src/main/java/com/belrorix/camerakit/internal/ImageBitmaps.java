/*
 * Static helpers that connect an ImageProcessor to files and bitmaps. createRecordingOutput builds
 * a RecordingOutputConnection for a destination file and returns a Closeable that also resets the
 * optional audio wrapper. awaitProcessedBitmap connects a capture input and blocks on a latch
 * until the output's consumer stores a bitmap or the timeout passes. captureBitmap attaches an
 * ImageReader surface as an output and polls it for one frame, which imageToBitmap converts and
 * crops. Checked exceptions are rethrown unchecked through rethrowUnchecked.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;
import android.util.SizeF;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import media.AudioCapable;
import media.ImageProcessorOutputs;
import pools.ObjectPool;

public abstract class ImageBitmaps {

    public static final ObjectPool SMALL_POOL =
            new ObjectPool(2);
    public static final ObjectPool LARGE_POOL =
            new ObjectPool(8);
    public static final SizeF ASPECT_SIZE = new SizeF(59.0F, 42.0F);

    /**
     * The connection is closed first; if that throws, the exception propagates and the audio
     * wrapper is not reset.
     */
    public static final void closeOutput(Closeable closeable, AudioProcessorWrapper audioProcessorWrapper) throws IOException {
        NullSafety.checkParameterNotNull(closeable, "$outputConnection");
        closeable.close();
        if (audioProcessorWrapper != null) {
            audioProcessorWrapper.closeAndReset();
        }
    }

    public static final Closeable createRecordingOutput(ImageProcessor imageProcessor, File destination, int surfaceWidth, int surfaceHeight, boolean isRecordingAudio) {
        RenderScheduler renderThreadScheduler;
        AudioProcessorWrapper audioProcessorWrapper;
        NullSafety.checkParameterNotNull(imageProcessor, "<this>");
        NullSafety.checkParameterNotNull(destination, "file");
        // Audio is wrapped only when it is requested and the processor is AudioCapable, but the
        // audio configs below depend on isRecordingAudio alone; for example, true with a plain
        // processor gives a null wrapper yet non-null audio configs.
        if (!isRecordingAudio || !(imageProcessor instanceof AudioCapable)) {
            audioProcessorWrapper = null;
        } else {
            audioProcessorWrapper = new AudioProcessorWrapper((AudioCapable) imageProcessor);
        }
        // Video encoder settings come from the surface width and height.
        EncoderConfigProvider videoConfigProvider = EncoderConfigs.videoConfig(new Resolution(surfaceWidth, surfaceHeight));
        EncoderConfigProvider audioConfigProvider = isRecordingAudio ? EncoderConfigs.audioConfig() : null;
        AudioRecorderConfig audioRecorderConfig = isRecordingAudio ? AudioRecorderConfig.DEFAULT : null;
        renderThreadScheduler = RenderSchedulers.renderThread();
        final Closeable closeable = new RecordingOutputConnection(destination, videoConfigProvider, audioConfigProvider, audioRecorderConfig, audioProcessorWrapper, renderThreadScheduler, imageProcessor, ImageProcessor.Output.Purpose.RECORDING, MetricsPublisherConfig.DEFAULT);
        // Final copies let the returned lambda capture the connection and the possibly null
        // wrapper.
        final AudioProcessorWrapper wrapper = audioProcessorWrapper;
        return () -> ImageBitmaps.closeOutput(closeable, wrapper);
    }

    public static final Bitmap awaitProcessedBitmap(ImageProcessor imageProcessor, ImageProcessor.Input input, boolean shouldHandleRegularFrames, boolean shouldCaptureFixedFace, boolean isMirrored, int rotation, long timeout, TimeUnit timeUnit, Mapper outputFactory) {
        try {
            Bitmap bitmap;
            NullSafety.checkParameterNotNull(imageProcessor, "<this>");
            NullSafety.checkParameterNotNull(input, "connectedInput");
            NullSafety.checkParameterNotNull(timeUnit, "timeoutUnit");
            // A one-count latch plus an AtomicReference hand the bitmap from the consumer's thread
            // to this waiting thread.
            final AtomicReference processedBitmap = new AtomicReference();
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            // outputFactory receives the storing consumer and must return a BitmapOutput, or the
            // cast fails.
            final BitmapOutput output = (BitmapOutput) outputFactory.apply(
                    (Consumer) result -> storeProcessedBitmap(processedBitmap, countDownLatch, (Bitmap) result));
            // The capture input copies the connected input's size and fields of view and adds
            // mirroring, rotation and the BitmapOutput that receives the result.
            CaptureInput captureInput = new CaptureInput(input.getWidth(), input.getHeight(), input.getHorizontalFieldOfView(), input.getVerticalFieldOfView(), output, isMirrored, rotation);
            // Both flags give a two-option set, one flag gives a singleton and neither gives the
            // empty set; for example, true and false yield only HandleRegularFrames.
            Set options = shouldHandleRegularFrames && shouldCaptureFixedFace
                    ? SetFactory.setOf(new ImageProcessor.Input.Option[]{
                            ImageProcessor.Input.Option.HandleRegularFrames.INSTANCE,
                            ImageProcessor.Input.Option.CaptureFixedFace.INSTANCE})
                    : shouldHandleRegularFrames ? SingletonSets.setOf(ImageProcessor.Input.Option.HandleRegularFrames.INSTANCE)
                    : shouldCaptureFixedFace ? SingletonSets.setOf(ImageProcessor.Input.Option.CaptureFixedFace.INSTANCE)
                    : EmptyOptionSet.INSTANCE;
            Closeable closeable = imageProcessor.connectInput(captureInput, options);
            try {
                // A timeout yields null instead of throwing, and an interrupt closes the input and
                // escapes unchecked. If the consumer fires more than once, get returns whichever
                // bitmap was stored last.
                bitmap = countDownLatch.await(timeout, timeUnit) ? (Bitmap) processedBitmap.get() : null;
            } catch (Throwable e) {
                Closeables.closeFinally(closeable, e);
                throw e;
            }
            // The input is closed after the wait, whether or not a bitmap arrived.
            Closeables.closeFinally(closeable, null);
            return bitmap;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static final Bitmap captureBitmap(ImageProcessor imageProcessor, int outputWidth, int outputHeight, int frames, ImageProcessor.Output.Purpose purpose) {
        try {
            Bitmap previewBitmap;
            NullSafety.checkParameterNotNull(imageProcessor, "<this>");
            NullSafety.checkParameterNotNull(purpose, "purpose");
            // Format 1 is PixelFormat.RGBA_8888 and at most one image is held; its four bytes per
            // pixel match the ARGB_8888 bitmap built from it below.
            ImageReader newInstance = ImageReader.newInstance(outputWidth, outputHeight, 1, 1);
            NullSafety.checkExpressionNotNull(newInstance, "newInstance(\n        wid\u2026GBA_8888,\n        1\n    )");
            try {
                Surface surface = newInstance.getSurface();
                NullSafety.checkExpressionNotNull(surface, "reader.surface");
                // The reader's surface is connected as an output with the given frames count and
                // purpose.
                Closeable connectOutput = imageProcessor.connectOutput(ImageProcessorOutputs.outputFrom(surface, purpose, frames));
                try {
                    // Polls until the reader yields an image or an interrupt is seen; with
                    // neither, the loop continues, since it has no timeout or pause.
                    while (true) {
                        // interrupted clears the flag, so it is set again after the output closes,
                        // letting the caller still see it, and null is returned.
                        if (Thread.interrupted()) {
                            try {
                                connectOutput.close();
                            } finally {
                                Thread.currentThread().interrupt();
                            }
                            previewBitmap = null;
                            break;
                        } else {
                            Image acquireLatestImage = newInstance.acquireLatestImage();
                            if (acquireLatestImage != null) {
                                try {
                                    // The image is closed after conversion, including when
                                    // conversion throws.
                                    previewBitmap = ImageBitmaps.imageToBitmap(acquireLatestImage, Bitmap.Config.ARGB_8888);
                                } catch (Throwable e) {
                                    AutoCloseables.closeFinally(acquireLatestImage, e);
                                    throw e;
                                }
                                AutoCloseables.closeFinally(acquireLatestImage, null);
                                break;
                            }
                        }
                    }
                } catch (Throwable e) {
                    Closeables.closeFinally(connectOutput, e);
                    throw e;
                }
                Closeables.closeFinally(connectOutput, null);
                return previewBitmap;
            } finally {
                // The reader is closed last, after the output connection, on every path.
                newInstance.close();
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static final Bitmap imageToBitmap(Image image, Bitmap.Config config) {
        Bitmap createBitmap;
        Image.Plane[] planes = image.getPlanes();
        NullSafety.checkExpressionNotNull(planes, "planes");
        Image.Plane plane = planes[0];
        Image.Plane plane2 = planes[0];
        ByteBuffer buffer = plane.getBuffer();
        int pixelStride = plane.getPixelStride();
        // The bitmap width includes the row padding so copyPixelsFromBuffer takes whole rows. For
        // example, width 1080, pixelStride 4 and rowStride 4352 give (4352 - 4320) / 4 + 1080 =
        // 1088 columns. Only the first plane is read.
        int width = ((plane2.getRowStride() - (image.getWidth() * pixelStride)) / pixelStride) + image.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, image.getHeight(), config);
        bitmap.copyPixelsFromBuffer(buffer);
        // The crop rectangle cuts out the visible region, and the padded bitmap is recycled
        // whether or not cropping succeeds.
        try {
            Rect cropRect = image.getCropRect();
            createBitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
            NullSafety.checkExpressionNotNull(createBitmap, "{\n        cropRect.run {\u2026height())\n        }\n    }");
            return createBitmap;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * The bitmap is stored before the count-down so the thread returning from await sees it; a
     * null bitmap still releases the waiter.
     */
    public static final void storeProcessedBitmap(AtomicReference atomicReference, CountDownLatch countDownLatch, Bitmap bitmap) {
        NullSafety.checkParameterNotNull(atomicReference, "$processedBitmap");
        NullSafety.checkParameterNotNull(countDownLatch, "$latch");
        atomicReference.set(bitmap);
        countDownLatch.countDown();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the original throwable
        // propagates as is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
