/*
 * Mutable holder for a 16-float matrix together with a version counter and a dirty flag.
 */
package com.belrorix.camerakit.internal;

public final class MatrixState {
    public int version;
    public float[] matrix = new float[16];
    public boolean dirty;
}
