/*
 * Singleton interface control whose only behavior is the fixed string form "ToggleCameraButton".
 */
package com.belrorix.camerakit.internal;

public final class ToggleCameraButton extends InterfaceControl {
    public static final ToggleCameraButton INSTANCE = new ToggleCameraButton();

    public ToggleCameraButton() {
        super(0);
    }

    @Override
    public final String toString() {
        return "ToggleCameraButton";
    }
}
