/*
 * Singleton constant that prints as "Capture" and passes 0 to ConstantBase.
 */
package com.belrorix.camerakit.internal;

public final class CaptureMode extends ConstantBase {
    @Override
    public final String toString() {
        return "Capture";
    }

    public static final CaptureMode instance = new CaptureMode();
    
    public CaptureMode() {
        super(0);
    }
}
