/*
 * Hands out a processing frame for one camera texture, reusing a pooled frame when one is
 * available and otherwise allocating a new one. Every field is overwritten, so nothing from a
 * frame's earlier use carries over. The frame is then marked not released.
 */
package com.belrorix.camerakit.internal;

public abstract class ProcessingFrameFactory {
    public static ProcessingFrame create(int textureId, int textureTarget, long timestamp, float[] textureTransform, float[] viewTransform, int width, int height, int outputWidth, int outputHeight, float horizontalFieldOfView, float verticalFieldOfView, int rotationDegrees, boolean mirrored, SessionType processingMode, boolean frontFacing) {
        NullChecks.checkNotNullParameter(textureTransform, "textureTransform");
        NullChecks.checkNotNullParameter(viewTransform, "viewTransform");
        NullChecks.checkNotNullParameter(processingMode, "processingMode");
        ProcessingFrame acquire = (ProcessingFrame) FramePool.POOL.acquire();
        // A null from the pool means no pooled frame was available.
        if (acquire == null) {
            acquire = new ProcessingFrame();
        }
        acquire.textureId = textureId;
        acquire.textureTarget = textureTarget;
        acquire.timestamp = timestamp;
        // The transform arrays are stored by reference, so later changes the caller makes to them
        // show through the frame.
        acquire.textureTransform = textureTransform;
        acquire.viewTransform = viewTransform;
        acquire.width = width;
        acquire.height = height;
        acquire.outputWidth = outputWidth;
        acquire.outputHeight = outputHeight;
        acquire.horizontalFieldOfView = horizontalFieldOfView;
        acquire.verticalFieldOfView = verticalFieldOfView;
        acquire.rotationDegrees = rotationDegrees;
        acquire.mirrored = mirrored;
        acquire.processingMode = processingMode;
        acquire.frontFacing = frontFacing;
        // Clearing released marks the reused frame as in use again.
        acquire.released = false;
        return acquire;
    }
}
