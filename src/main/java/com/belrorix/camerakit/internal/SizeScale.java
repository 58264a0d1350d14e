/*
 * Mutable holder that pairs an integer width and height with a float scale.
 */
package com.belrorix.camerakit.internal;

public final class SizeScale {
    public int width;
    public int height;
    public float scale;
}
