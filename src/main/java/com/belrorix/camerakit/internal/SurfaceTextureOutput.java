/*
 * Output that renders into a SurfaceTexture for a given purpose with a frame limit. It stamps each
 * frame's metadata with the current value from a timestamp provider. Metadata objects come from a
 * shared pool when one is free. Equality and hashing cover all four fields, but toString prints
 * only the texture and purpose.
 */
package com.belrorix.camerakit.internal;

import android.graphics.SurfaceTexture;

import com.belrorix.camerakit.ImageProcessor;

public final class SurfaceTextureOutput extends ImageProcessor.Output.BackedBySurfaceTexture {

    public final SurfaceTexture surfaceTexture;
    public final ImageProcessor.Output.Purpose purpose;
    public final int maxFrames;
    public final ValueProvider3 frameTimeStampProvider;

    public SurfaceTextureOutput(SurfaceTexture surfaceTexture, ImageProcessor.Output.Purpose purpose, int maxFrames, ValueProvider3 frameTimeStampProvider) {
        super(surfaceTexture, purpose);
        Intrinsics2.checkParameterNotNull(surfaceTexture, "surfaceTexture");
        Intrinsics2.checkParameterNotNull(purpose, "purpose");
        Intrinsics2.checkParameterNotNull(frameTimeStampProvider, "frameTimeStampProvider");

        this.surfaceTexture = surfaceTexture;
        this.purpose = purpose;
        this.maxFrames = maxFrames;
        this.frameTimeStampProvider = frameTimeStampProvider;
    }

    @Override
    public ImageProcessor.Output.Purpose getPurpose() { return this.purpose; }

    @Override
    public SurfaceTexture getSurfaceTexture() { return this.surfaceTexture; }

    @Override
    public int getMaxFrames() { return this.maxFrames; }

    @Override
    public ImageProcessor.Output.FrameInfo createMetadata() {
        // Reuse a pooled instance when one is available.
        TimestampedFrameInfo frameInfo = (TimestampedFrameInfo) ImageBitmaps.LARGE_POOL.acquire();
        // The pool may be empty, and then a new instance is made, so either path returns a
        // non-null object.
        if (frameInfo == null) {
            frameInfo = new TimestampedFrameInfo();
        }

        // The provider must yield a Number; the timestamp is read at creation time and overwrites
        // any value left in a pooled object.
        frameInfo.timestamp = ((Number) this.frameTimeStampProvider.get()).longValue();
        return frameInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurfaceTextureOutput)) {
            return false;
        }
        SurfaceTextureOutput output = (SurfaceTextureOutput) other;
        if (!Intrinsics2.areEqual(this.surfaceTexture, output.surfaceTexture)) {
            return false;
        }
        // Purpose is compared by reference, not with equals.
        if (this.purpose != output.purpose) {
            return false;
        }
        if (this.maxFrames != output.maxFrames) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.frameTimeStampProvider, output.frameTimeStampProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains each field with multiplier 31 in declaration order, matching the fields compared
        // in equals.
        int hash = this.surfaceTexture.hashCode() * 31;
        int purposeHash = (this.purpose.hashCode() + hash) * 31;
        int combined = HashUtils.combine(this.maxFrames, purposeHash, 31);
        return this.frameTimeStampProvider.hashCode() + combined;
    }

    @Override
    public String toString() {
        // maxFrames and the timestamp provider are left out, so two outputs that print alike can
        // still be unequal.
        return "Output.BackedBySurfaceTexture(surfaceTexture=" + this.surfaceTexture + ", purpose=" + this.purpose + ")";
    }

}
