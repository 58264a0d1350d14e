/*
 * OpenGL texture targets, each pairing the numeric target passed to GL calls with a label string.
 * The constructor rejects a null label.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public enum TextureTarget {
    TEXTURE_2D(3553, "TEXTURE_2D_VIDEO_TEXTURE"),
    EXTERNAL_OES(36197, "EXTERNAL_OES_VIDEO_TEXTURE");

    private final String label;
    private final int glTarget;

    TextureTarget(int i, String str) {
        this.label = (String) Objects.requireNonNull(str);
        this.glTarget = i;
    }

    public final int getGlTarget() {
        return this.glTarget;
    }

    public final String getLabel() {
        return this.label;
    }
}
