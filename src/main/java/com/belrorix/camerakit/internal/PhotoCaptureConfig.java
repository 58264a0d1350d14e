/*
 * Immutable photo capture settings exposed through the AbstractConfig getters: camera facing, an
 * optional input size and a required preview size. Equality, hashing and text all cover these
 * three fields.
 */
package com.belrorix.camerakit.internal;

public final class PhotoCaptureConfig extends AbstractConfig {
    public final CameraFacing3 cameraFacing;
    public final Size inputSize;
    public final Size previewSize;

    public PhotoCaptureConfig(CameraFacing3 cameraFacing3, Size size, Size size2) {
        super(0);
        Intrinsics2.checkNotNullParameter(cameraFacing3, "cameraFacing");
        Intrinsics2.checkNotNullParameter(size2, "previewSize");
        this.cameraFacing = cameraFacing3;
        // inputSize has no null check and may be null.
        this.inputSize = size;
        this.previewSize = size2;
    }

    @Override // com.belrorix.camerakit.internal.AbstractConfig
    public Size getPreviewSize() {
        return this.previewSize;
    }

    @Override // com.belrorix.camerakit.internal.AbstractConfig
    public CameraFacing3 getCameraFacing() {
        return this.cameraFacing;
    }

    @Override // com.belrorix.camerakit.internal.AbstractConfig
    public Size getInputSize() {
        return this.inputSize;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoCaptureConfig)) {
            return false;
        }
        PhotoCaptureConfig photoCaptureConfig = (PhotoCaptureConfig) obj;
        // Facing values are compared by reference.
        if (this.cameraFacing != photoCaptureConfig.cameraFacing) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.inputSize, photoCaptureConfig.inputSize)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.previewSize, photoCaptureConfig.previewSize)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashing uses each Size's hash field and counts a null input size as 0, giving ((facing *
        // 31) + input) * 31 + preview.
        return ((this.cameraFacing.hashCode() * 31) + (this.inputSize == null ? 0 : this.inputSize.hash)) * 31 + this.previewSize.hash;
    }

    public String toString() {
        return "PhotoCapture(cameraFacing=" + this.cameraFacing + ", inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ')';
    }
}
