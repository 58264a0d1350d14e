/*
 * Runs one bitmap through an image processing pipeline on the processor's GL context. The frame's
 * rotation and mirroring are first combined with the mirror options in the input set. Next, a
 * center crop is chosen that matches the engine's output aspect ratio, swapped for quarter-turn
 * orientations. A BitmapProcessRequest is then built and passed to the renderer, and the resulting
 * bitmap, or null when the result carries none, goes to the frame's callback. Frames that are not
 * BitmapFrame throw IllegalArgumentException.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Objects;
import java.util.Set;

public final class FrameProcessingTask implements Runnable {
    public final CameraImageProcessor owner;
    public final FrameRequest request;
    public final Set inputs;
    public final int orientation;
    public final CameraImageProcessor engine;

    public FrameProcessingTask(CameraImageProcessor cameraImageProcessor, FrameRequest frameRequest, Set set, int orientation, CameraImageProcessor engine) {
        this.owner = cameraImageProcessor;
        this.request = frameRequest;
        this.inputs = set;
        this.orientation = orientation;
        this.engine = engine;
    }

    @Override
    public final void run() {
        // The context has to be current before the renderer runs later in this method.
        this.owner.glResources.ensureContext();
        ProcessorFrame frameData = this.request.frame;
        boolean mirrorHorizontally = this.inputs.contains(ImageProcessor.Input.Option.MirrorHorizontally.INSTANCE);
        boolean mirrorVertically = this.inputs.contains(ImageProcessor.Input.Option.MirrorVertically.INSTANCE);
        // A vertical mirror equals a horizontal mirror plus a 180-degree turn, so it adds 180 here
        // and flips the mirror flag below. For example, rotationDegrees 270 with vertical
        // mirroring gives (270 + 180) % 360 = 90.
        int extraRotation = mirrorVertically ? 180 : 0;
        FrameRequest frameRequest = this.request;
        int rotation = (frameRequest.rotationDegrees + extraRotation) % 360;
        // XOR means two mirror requests cancel: a mirrored frame with MirrorHorizontally set comes
        // out unmirrored.
        boolean mirrored = frameRequest.mirrored ^ (mirrorHorizontally ^ mirrorVertically);
        float numerator;
        int denominator;
        // For quarter turns the output's width and height swap roles, so the target aspect uses
        // height over width.
        if (Orientations.isQuarterTurn(this.orientation)) {
            FrameSize outputSize = this.engine.outputSize;
            numerator = outputSize.height;
            denominator = outputSize.width;
        } else {
            FrameSize outputSize = this.engine.outputSize;
            numerator = outputSize.width;
            denominator = outputSize.height;
        }
        float targetAspect = numerator / denominator;
        boolean isBitmapFrame = frameData instanceof BitmapFrame;
        if (!isBitmapFrame) {
            throw new IllegalArgumentException("Unexpected frame " + this.engine);
        }
        BitmapFrame bitmapFrame = (BitmapFrame) frameData;
        FrameSize bitmapSize = new FrameSize(bitmapFrame.bitmap.getWidth(), bitmapFrame.bitmap.getHeight());
        float bitmapAspect = (float) bitmapSize.width / bitmapSize.height;
        Margins crop;
        // Aspect ratios within 0.002 of each other count as equal, and the full bitmap is used
        // with no crop.
        if (Math.abs(bitmapAspect - targetAspect) < 0.002F) {
            crop = new Margins(0, 0, bitmapSize.width, bitmapSize.height);
        } else {
            // Center-crop to the target aspect ratio, keeping even dimensions.
            float ratio = bitmapAspect / targetAspect;
            float widthScale = Math.min(1 / ratio, 1.0F);
            float heightScale = Math.min(ratio, 1.0F);
            int width = bitmapSize.width;
            // For a 1920x1080 bitmap and a target of 0.5625, the ratio is 0.31640625, so the width
            // becomes 607, then 606 to stay even; the crop runs from left 657 to 1263 at full
            // height.
            int croppedWidth = (int) (width * widthScale) / 2 * 2;
            int height = bitmapSize.height;
            int croppedHeight = (int) (height * heightScale) / 2 * 2;
            int left = (width - croppedWidth) / 2;
            int top = (height - croppedHeight) / 2;
            crop = new Margins(left, top, croppedWidth + left, croppedHeight + top);
        }
        Objects.toString(frameData);
        crop.toString();
        Objects.toString(this.engine.outputSize);
        if (!isBitmapFrame) {
            throw new IllegalArgumentException("Unexpected image processor input " + frameData);
        }
        BitmapProcessRequest processRequest = new BitmapProcessRequest(((BitmapFrame) frameData).bitmap, this.orientation, mirrored, frameData.getFrameInfo(), crop, rotation, this.request.outputOptions);
        ProcessResult result = (ProcessResult) ((CacheStore) this.engine.displayContext).renderer.get().apply(processRequest);
        // A result without a bitmap still invokes the callback, passing null.
        Bitmap bitmap = result instanceof WithBitmap ? ((WithBitmap) result).bitmap : null;
        frameData.getCallback().accept(bitmap);
    }
}
