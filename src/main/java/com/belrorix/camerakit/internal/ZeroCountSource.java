package com.belrorix.camerakit.internal;

/**
 * Shared CountSource singleton whose base constructor receives zero.
 */
public final class ZeroCountSource extends CountSource {
    public static final ZeroCountSource INSTANCE = new ZeroCountSource();

    public ZeroCountSource() {
        super(0);
    }
}
