/*
 * Immutable value holding input width, height and texture target, with equality and hashing over
 * all three fields.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class InputParams {
    public final int height;
    public final int width;
    public final TextureTarget textureType;

    public InputParams(int width, int height, TextureTarget textureTarget) {
        // Only the texture target is null-checked; width and height are taken as given, including
        // zero or negative values.
        Intrinsics.checkNotNullParameter(textureTarget, "textureType");
        this.width = width;
        this.height = height;
        this.textureType = textureTarget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputParams)) {
            return false;
        }
        InputParams cameraInfo = (InputParams) obj;
        if (this.width != cameraInfo.width) {
            return false;
        }
        if (this.height != cameraInfo.height) {
            return false;
        }
        // Texture targets are compared by identity, not by equals.
        if (this.textureType != cameraInfo.textureType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The width's hash times 31 is folded with the height by HashUtils.combineHash, then the
        // texture target's hash is added.
        int result = Integer.hashCode(this.width) * 31;
        int i = HashUtils.combineHash(this.height, result, 31);
        return this.textureType.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "InputParams(width=" + this.width + ", height=" + this.height + ", textureType=" + this.textureType + ')';
    }
}
