/*
 * Output backed by an Android Surface that carries a purpose, a rotation and a timestamp provider.
 * obtainFrame hands out a TimestampedFrame from ImageBitmaps.LARGE_POOL, or a new one when the
 * pool gives null, and stamps it from the provider at that moment. equals and hashCode use all
 * four fields, while toString shows only the surface and purpose.
 */
package com.belrorix.camerakit.internal;

import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

public final class SurfaceOutput extends ImageProcessor.Output.BackedBySurface {
    public final ValueProvider3 frameTimestampProvider;
    public final ImageProcessor.Output.Purpose purpose;
    public final int rotation;
    public final Surface surface;

    public SurfaceOutput(Surface surface, ImageProcessor.Output.Purpose purpose, int rotation, ValueProvider3 frameTimestampProvider) {
        super(surface, purpose);
        // Java requires the super call first, so these null checks run after surface and purpose
        // have already gone to the parent constructor.
        NullChecks2.checkNotNull(surface, "surface");
        NullChecks2.checkNotNull(purpose, "purpose");
        NullChecks2.checkNotNull(frameTimestampProvider, "frameTimestampProvider");
        this.surface = surface;
        this.purpose = purpose;
        this.rotation = rotation;
        this.frameTimestampProvider = frameTimestampProvider;
    }

    @Override
    public final ImageProcessor.Output.Purpose getPurpose() {
        return this.purpose;
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final int getRotation() {
        return this.rotation;
    }

    // Reuses a pooled frame when one is available and stamps it with the current timestamp.
    @Override
    public final ImageProcessor.Output.Frame obtainFrame() {
        // The pool returns null when it has no frame, which is why a fresh frame is built below.
        TimestampedFrame frame = (TimestampedFrame) ImageBitmaps.LARGE_POOL.acquire();
        if (frame == null) {
            frame = new TimestampedFrame();
        }
        // The provider is called on every obtainFrame, and any Number it returns is narrowed with
        // longValue.
        frame.timestamp = ((Number) this.frameTimestampProvider.invoke()).longValue();
        return frame;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceOutput)) {
            return false;
        }
        SurfaceOutput surfaceOutput = (SurfaceOutput) obj;
        // Surface and provider are compared with areEqual, while purpose and rotation are compared
        // directly with != (purpose by reference).
        if (!NullChecks2.areEqual(this.surface, surfaceOutput.surface) || this.purpose != surfaceOutput.purpose || this.rotation != surfaceOutput.rotation || !NullChecks2.areEqual(this.frameTimestampProvider, surfaceOutput.frameTimestampProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, so two equal outputs produce equal
        // hashes.
        return this.frameTimestampProvider.hashCode() + HashUtils.combine(this.rotation, (this.purpose.hashCode() + this.surface.hashCode() * 31) * 31, 31);
    }

    @Override
    public final String toString() {
        // Rotation and the timestamp provider are left out of the text.
        return "Output.BackedBySurface(surface=" + this.surface + ", purpose=" + this.purpose + ")";
    }
}
