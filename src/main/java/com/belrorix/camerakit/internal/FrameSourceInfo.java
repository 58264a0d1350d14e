/*
 * Exposes a frame source's fixed dimensions and lets a consumer receive frames through a shared
 * FrameCallbackHolder. attach stores the consumer on the holder and returns a Closeable that swaps
 * in a callback that ignores frames.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

import frames.FrameProcessor;

public final class FrameSourceInfo implements FrameProcessor.Input {
    public final FrameCallbackHolder owner;

    /**
     * Width, height and rotation are copied once here as ints, so later changes to the dimensions
     * object are not seen.
     */
    public FrameSourceInfo(final FrameDimensions dimensions, final FrameCallbackHolder owner) {
        this.owner = owner;
        this.width = dimensions.getWidth();
        this.height = dimensions.getHeight();
        this.depth = dimensions.getRotation();
    }

    public static final void clearCallback$lambda$1(final FrameCallbackHolder holder) {
        Intrinsics2.checkNotNullParameter(holder, "this$0");
        holder.onFrameAvailable = frame -> ignoreFrame$lambda$0((FrameProcessor.Input.Frame) frame);
    }

    public static final void ignoreFrame$lambda$0(final FrameProcessor.Input.Frame frame) {
    }

    @Override
    public final Closeable attach(final Consumer consumer) {
        Intrinsics2.checkNotNullParameter(consumer, "onFrameAvailable");
        final FrameCallbackHolder owner = this.owner;
        // Attaching again overwrites the previous consumer, and closing any returned Closeable
        // resets the holder to the no-op callback, whichever consumer is current.
        owner.onFrameAvailable = consumer;
        return () -> clearCallback$lambda$1(owner);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getRotation() {
        return this.depth;
    }

    public final int width;
    public final int height;
    /**
     * Holds the rotation that getRotation returns.
     */
    public final int depth;
}
