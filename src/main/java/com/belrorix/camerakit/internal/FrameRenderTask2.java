/*
 * Renders one camera frame into every registered output. run releases renderer GL resources and
 * reads a frame. If the outputs were closed or changed, it recomputes the session type and output
 * size and reconfigures the camera lifecycle. It then builds a texture matrix from the frame,
 * optionally through an override, and a view matrix from display rotation and mirror options. It
 * draws the frame once through the frame renderer. For each output it then fetches a processed
 * image, builds an output rotation transform, renders into the output framebuffer and swaps
 * buffers. The holder fields are shared mutable state, written here and read by later runs.
 */
package com.belrorix.camerakit.internal;

import android.opengl.Matrix;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import pools.ObjectPool;

public final class FrameRenderTask2 implements Runnable {
    /**
     * This holder is written only during reconfiguration. Runs without a reconfiguration reuse the
     * size stored earlier.
     */
    public final ValueHolder outputSize;
    public final CameraImageProcessor outputState;
    public final SerializableFlag mirrored;
    public final CameraImageProcessor rendererState;
    /**
     * The surface width and height holders are rewritten on every run from the preview size,
     * swapped when rotated.
     */
    public final IntHolder surfaceHeight;
    public final int rotationDegrees;
    public final SerializableFlag rotated;
    public final int cameraOrientation;
    public final ImageProcessor.Input input;
    public final ValueTriple transformOverride;
    public final IntHolder surfaceWidth;
    public final Transform4 textureTransform;
    public final Transform4 viewTransform;
    public final Transform4 overrideTransform;
    public final int displayRotation;
    public final int previewWidth;
    public final int previewHeight;
    /**
     * Only the two mirror singletons are looked up in this set.
     */
    public final Set flipModes;
    public final ValueHolder captureMode;
    public final int sensorOffset;

    @Override
    public final void run() {
        // Renderer GL resources are released before anything is drawn in this pass.
        this.rendererState.glResources.release();
        ImageProcessor.Input.Frame frame = this.input.readFrame();
        long timestamp = frame.getTimestamp();
        // Each flag is cleared as it is read. Because of short-circuit evaluation, a set closed
        // flag leaves outputsChanged untouched, so that flag is consumed on a later frame.
        if (this.outputState.closed.compareAndSet(true, false) || this.outputState.outputsChanged.compareAndSet(true, false)) {
            ValueHolder modeHolder = this.captureMode;
            Iterable outputKeys = ((AbstractMap) this.outputState.outputs).keySet();
            NullChecks2.checkNotNullExpressionValue(outputKeys, "outputs.keys");
            boolean recording = false;

            boolean snapshot = false;

            // Keys pair an output with its option set, and only the RECORDING and SNAPSHOT
            // purposes are tracked.
            for (Pair2 pair : (Iterable<Pair2>) outputKeys) {
                ImageProcessor.Output.Purpose mode = ((ImageProcessor.Output) pair.first).getPurpose();
                switch (mode) {
                    case RECORDING:
                        recording = true;
                        break;
                    case SNAPSHOT:
                        snapshot = true;
                        break;
                    default:
                        break;
                }
            }

            // Snapshot wins over recording. Recording alone gives VIDEO_RECORDING, any snapshot
            // gives PHOTO_CAPTURE and neither gives PREVIEW.
            modeHolder.value = recording && !snapshot ? SessionType.VIDEO_RECORDING : snapshot ? SessionType.PHOTO_CAPTURE : SessionType.PREVIEW;
            ValueHolder sizeHolder = this.outputSize;
            ConcurrentHashMap outputs = this.outputState.outputs;
            PixelSize size;
            // No outputs yield 0x0, and a single output uses its render target size.
            if (outputs.isEmpty()) {
                size = new PixelSize(0, 0);
            } else if (outputs.size() == 1) {
                RenderTarget singleTarget = ((RenderSurface) CollectionUtils.first(outputs.values())).getRenderTarget();
                size = new PixelSize(singleTarget.width, singleTarget.height);
            } else {
                // With several outputs, the preview outputs decide the size. If none is a preview,
                // all outputs are used.
                Map previewOutputs = new LinkedHashMap();

                for (Map.Entry entry : (Set<Map.Entry>) outputs.entrySet()) {
                    Pair2 key = (Pair2) entry.getKey();
                    if (((ImageProcessor.Output) key.first).getPurpose() == ImageProcessor.Output.Purpose.PREVIEW) {
                        previewOutputs.put(entry.getKey(), entry.getValue());
                    }
                }

                Iterator iterator = (!previewOutputs.isEmpty() ? previewOutputs : (Map) outputs).values().iterator();
                int maxWidth = 0;
                int maxHeight = 0;

                // The width and height maxima are taken separately, so 1920x1080 and 1080x1920
                // give 1920x1920.
                while (iterator.hasNext()) {
                    RenderTarget target = ((RenderSurface) iterator.next()).getRenderTarget();
                    maxWidth = Math.max(maxWidth, target.width);
                    maxHeight = Math.max(maxHeight, target.height);
                }

                size = new PixelSize(maxWidth, maxHeight);
            }

            sizeHolder.value = size;
            CameraFacing3 facing;
            if (this.input.isFrontFacing()) {
                facing = CameraFacing3.FRONT;
            } else {
                facing = CameraFacing3.BACK;
            }

            // At this point these holders still carry values from an earlier run, since this run
            // updates them further down.
            PixelSize surfaceSize = new PixelSize(this.surfaceWidth.value, this.surfaceHeight.value);
            CaptureConfig config;
            // Each session type builds its own config, and any other value throws
            // IllegalEventException.
            switch ((SessionType) this.captureMode.value) {
                case PREVIEW: {
                    config = new PreviewParams(facing, surfaceSize, (PixelSize) this.outputSize.value);
                    break;
                }
                case PHOTO_CAPTURE: {
                    config = new PhotoCaptureConfig(facing, surfaceSize, (PixelSize) this.outputSize.value);
                    break;
                }
                case VIDEO_RECORDING: {
                    config = new ErrorSignal(facing, surfaceSize, (PixelSize) this.outputSize.value);
                    break;
                }
                default: {
                    throw new IllegalEventException();
                }
            }

            this.outputState.cameraLifecycle.configure(config);
        }

        this.rotated.enabled = RotationUtils.isRotated(this.rotationDegrees);
        // When rotated, width and height swap, so a 1920x1080 preview gives a 1080x1920 surface.
        this.surfaceWidth.value = !this.rotated.enabled ? this.previewWidth : this.previewHeight;
        this.surfaceHeight.value = !this.rotated.enabled ? this.previewHeight : this.previewWidth;
        Transform4 texture = this.textureTransform;
        ValueTriple override = this.transformOverride;
        // With an override, the texture matrix is the inverse of the override's third matrix
        // combined with the frame matrix. Without one, it is the frame matrix copied as is.
        if (override != null) {
            float[] overrideFloats = ((Transform4) override.third).floats;
            System.arraycopy(overrideFloats, 0, texture.floats, 0, overrideFloats.length);
            float[] textureMatrix = texture.floats;
            Matrix.invertM(textureMatrix, 0, textureMatrix, 0);
            Transform4 overrideCopy = this.overrideTransform;
            float[] frameMatrix = frame.getTextureMatrix();
            System.arraycopy(frameMatrix, 0, overrideCopy.floats, 0, frameMatrix.length);
            texture.multiplyInto(this.overrideTransform.floats);
        } else {
            float[] frameMatrix = frame.getTextureMatrix();
            System.arraycopy(frameMatrix, 0, texture.floats, 0, frameMatrix.length);
        }

        Transform4 view = this.viewTransform;
        // The view matrix is rebuilt from identity on every frame, so rotations do not accumulate
        // across runs.
        Matrix.setIdentityM(view.floats, 0);
        float displayRotationDegrees = this.displayRotation;
        // Scratch matrices come from the view's pool and are returned right after use.
        float[] displayRotationMatrix = ((FloatMatrixPool) view.pool).obtain();
        Matrix.setRotateM(displayRotationMatrix, 0, displayRotationDegrees, 0.0F, 0.0F, -1.0F);
        view.multiplyInto(displayRotationMatrix);
        ((FloatMatrixPool) view.pool).release(displayRotationMatrix);

        // Horizontal mirroring is a 180-degree turn about the Y axis, and vertical mirroring below
        // turns about the X axis.
        if (this.flipModes.contains(ImageProcessor.Input.Option.MirrorHorizontally.INSTANCE)) {
            float[] flipMatrix = ((FloatMatrixPool) view.pool).obtain();
            Matrix.setRotateM(flipMatrix, 0, 180.0F, 0.0F, 1.0F, 0.0F);
            view.multiplyInto(flipMatrix);
            ((FloatMatrixPool) view.pool).release(flipMatrix);
        }

        if (this.flipModes.contains(ImageProcessor.Input.Option.MirrorVertically.INSTANCE)) {
            float[] flipMatrix = ((FloatMatrixPool) view.pool).obtain();
            Matrix.setRotateM(flipMatrix, 0, 180.0F, 1.0F, 0.0F, 0.0F);
            view.multiplyInto(flipMatrix);
            ((FloatMatrixPool) view.pool).release(flipMatrix);
        }

        CameraImageProcessor renderState = this.outputState;
        DisplayContext renderContext = renderState.displayContext;
        int textureId = renderState.textureId;
        float[] textureFloats = this.textureTransform.floats;
        NullChecks2.checkNotNullExpressionValue(textureFloats, "textureTransform.floats");
        float[] viewFloats = this.viewTransform.floats;
        NullChecks2.checkNotNullExpressionValue(viewFloats, "viewTransform.floats");
        int width = this.surfaceWidth.value;
        int height = this.surfaceHeight.value;
        PixelSize currentOutputSize = (PixelSize) this.outputSize.value;
        ProcessingFrame processingFrame = ProcessingFrames.obtain(textureId, 36197, timestamp, textureFloats, viewFloats, width, height, currentOutputSize.width, currentOutputSize.height, frame.getScaleX(), frame.getScaleY(), this.rotationDegrees, this.input.isFrontFacing(), (SessionType) this.captureMode.value, false);

        // The renderer output is recycled at once. The processing frame is released in finally,
        // even if rendering throws.
        try {
            ((ProcessingOutput) ((CacheStore) renderContext).factory.frameRenderer().invoke(processingFrame)).recycle();
        } finally {
            FrameReleaser.INSTANCE.release(processingFrame);
        }

        frame.recycle();
        CameraImageProcessor state = this.outputState;
        DisplayContext displayContext = state.displayContext;

        for (Map.Entry entry : (Set<Map.Entry>) state.outputs.entrySet()) {
            Pair2 key = (Pair2) entry.getKey();
            RenderSurface surfaceOutput = (RenderSurface) entry.getValue();
            ImageProcessor.Output output = (ImageProcessor.Output) key.first;
            Set options = (Set) key.second;
            int requestedProfile;
            // Outputs other than recording and snapshot ask for profile 1, while recording and
            // snapshot ask for profile 0.
            if (output.getPurpose() != ImageProcessor.Output.Purpose.RECORDING && output.getPurpose() != ImageProcessor.Output.Purpose.SNAPSHOT) {
                requestedProfile = 1;
            } else {
                requestedProfile = 0;
            }

            CacheStore cacheStore = (CacheStore) displayContext;
            Object result = cacheStore.factory.outputProvider().invoke(Integer.valueOf(requestedProfile));
            ProcessingOutput out = (ProcessingOutput) result;
            // If profile 1 returns id 0, that result is recycled and profile 0 is fetched instead.
            // The rest of the loop then uses profile 0.
            if (out.getId() == 0 && requestedProfile == 1) {
                out.recycle();
                result = cacheStore.factory.outputProvider().invoke(Integer.valueOf(0));
                requestedProfile = 0;
            }

            ProcessingOutput processingOutput = (ProcessingOutput) result;
            this.outputState.lastOutputSize = new PixelSize(processingOutput.getWidth(), processingOutput.getHeight());
            float[] outputFloats = this.outputState.processingTransform.floats;
            NullChecks2.checkNotNullExpressionValue(outputFloats, "outputTransform.floats");
            ObjectPool pool = BufferPoolHolder.CACHE;
            // The MatrixState comes from a shared pool and is created when the pool is empty. It
            // goes back to the pool right after transformUpdater uses it.
            MatrixState sm = (MatrixState) pool.acquire();
            if (sm == null) {
                sm = new MatrixState();
            }

            sm.version = requestedProfile;
            sm.matrix = outputFloats;
            sm.dirty = true;
            cacheStore.factory.transformUpdater().invoke(sm);
            pool.release(sm);
            ImageProcessor.Output.Frame outputFrame = output.nextFrame();
            // The output surface is made current and stamped with the output frame's timestamp
            // before any drawing.
            surfaceOutput.makeCurrent();
            surfaceOutput.setPresentationTime(outputFrame.getTimestamp());

            try {
                RenderTarget target = surfaceOutput.getRenderTarget();
                int outputRotation = output.getRotationDegrees();
                // An Integer.MIN_VALUE rotation is treated as 0.
                if (outputRotation == Integer.MIN_VALUE) {
                    outputRotation = 0;
                }

                if (!options.contains(ImageProcessor.Output.Option.AbsoluteRotation.INSTANCE)) {
                    // Unless AbsoluteRotation is set, the sensor offset is removed. For example,
                    // rotation 90 with offset 270 gives (90 - 270 + 360) % 360 = 180.
                    outputRotation = (outputRotation - this.sensorOffset + 360) % 360;
                }

                // Whether the output counts as rotated depends on the camera orientation minus the
                // final output rotation.
                boolean rotatedOutput = RotationUtils.isRotated(this.cameraOrientation - outputRotation);

                Transform4 outputTransform = this.outputState.viewTransform;
                // The output transform is rebuilt from identity. Half-unit translations on both
                // sides keep the rotation from pivoting on the origin.
                Matrix.setIdentityM(outputTransform.floats, 0);
                outputTransform.translate(-0.5F, -0.5F);
                float[] outputRotationMatrix = ((FloatMatrixPool) outputTransform.pool).obtain();
                Matrix.setRotateM(outputRotationMatrix, 0, outputRotation, 0.0F, 0.0F, -1.0F);
                outputTransform.multiplyInto(outputRotationMatrix);
                ((FloatMatrixPool) outputTransform.pool).release(outputRotationMatrix);
                outputTransform.translate(0.5F, 0.5F);
                // drawTexture adjusts the transform using the processed size, the target size, the
                // mirror flag and rotatedOutput.
                RotationUtils.drawTexture(outputTransform, ((ProcessingOutput) result).getWidth(), ((ProcessingOutput) result).getHeight(), this.mirrored.enabled, target.width, target.height, rotatedOutput);
                // The transform is inverted and then combined with processingTransform before
                // rendering.
                Matrix.invertM(outputTransform.floats, 0, outputTransform.floats, 0);
                outputTransform.multiplyInto(this.outputState.processingTransform.floats);
                target.bind();
                // The default framebuffer is rebound in finally, so a failing render pass still
                // unbinds the target.
                try {
                    RenderPass renderPass = this.outputState.lastDisposable;
                    // Without a render pass nothing is drawn, but unbinding and buffer swapping
                    // still happen.
                    if (renderPass != null) {
                        int frameId = ((ProcessingOutput) result).getId();
                        outputFrame.getTimestamp();
                        renderPass.render(frameId, this.outputState.viewTransform);
                    }
                } finally {
                    TraceLog.mark("OutputSurfaceProperties.unbind");
                    Framebuffer framebuffer = target.framebuffer;
                    framebuffer.validate();
                    GlBindings.bindFramebuffer(0);
                    framebuffer.checkGlError("glBindFramebuffer");
                }

                Surface surface = surfaceOutput.getSurface();
                // Buffers are swapped only when the surface is valid.
                if (surface.isValid()) {
                    surfaceOutput.swapBuffers();
                } else {
                    surface.toString();
                }
            } finally {
                // The output frame is recycled even when drawing throws, and the processed image
                // is recycled after it.
                outputFrame.recycle();
            }

            processingOutput.recycle();
        }

    }

    /**
     * The holder arguments are mutated by run, so callers share them between frames.
     */
    public FrameRenderTask2(CameraImageProcessor rendererState, ImageProcessor.Input input, CameraImageProcessor outputState, ValueHolder captureMode, ValueHolder outputSize, IntHolder surfaceWidth, IntHolder surfaceHeight, SerializableFlag rotated, int rotationDegrees, int previewWidth, int previewHeight, Transform4 textureTransform, Transform4 viewTransform, ValueTriple transformOverride, Transform4 overrideTransform, int displayRotation, Set flipModes, int sensorOffset, int cameraOrientation, SerializableFlag mirrored) {
        this.rendererState = rendererState;
        this.input = input;
        this.outputState = outputState;
        this.captureMode = captureMode;
        this.outputSize = outputSize;
        this.surfaceWidth = surfaceWidth;
        this.surfaceHeight = surfaceHeight;
        this.rotated = rotated;
        this.rotationDegrees = rotationDegrees;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.textureTransform = textureTransform;
        this.viewTransform = viewTransform;
        this.transformOverride = transformOverride;
        this.overrideTransform = overrideTransform;
        this.displayRotation = displayRotation;
        this.flipModes = flipModes;
        this.sensorOffset = sensorOffset;
        this.cameraOrientation = cameraOrientation;
        this.mirrored = mirrored;
    }

}
