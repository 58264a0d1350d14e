/*
 * Immutable pair of rendering flags with value semantics. DEFAULT has both flags off, and equals,
 * hashCode and toString use exactly these two fields.
 */
package com.belrorix.camerakit.internal;

/** Rendering options. */
public final class RenderingOptions {

    /** Default rendering options. */
    public static final RenderingOptions DEFAULT = new RenderingOptions(false, false);

    public final boolean optimizedRendering;

    public final boolean cropIconBorder;

    public RenderingOptions(boolean optimizedRendering, boolean cropIconBorder) {
        this.optimizedRendering = optimizedRendering;
        this.cropIconBorder = cropIconBorder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final, no subclass can break
        // symmetry.
        if (!(o instanceof RenderingOptions)) {
            return false;
        }

        RenderingOptions that = (RenderingOptions) o;

        if (optimizedRendering != that.optimizedRendering) {
            return false;
        }
        return cropIconBorder == that.cropIconBorder;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1, giving 31 times optimizedRendering plus cropIconBorder. The
        // four combinations hash to 0, 1, 31 and 32, so no two of them collide.
        int result = (optimizedRendering ? 1 : 0);
        result = 31 * result + (cropIconBorder ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "RenderingOptions(optimizedRendering="
                + optimizedRendering
                + ", cropIconBorder="
                + cropIconBorder
                + ')';
    }
}
