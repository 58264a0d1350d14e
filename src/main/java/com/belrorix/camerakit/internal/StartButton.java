/*
 * Control value exposed as a shared INSTANCE, with the fixed text form StartButton.
 */
package com.belrorix.camerakit.internal;

public final class StartButton extends InterfaceControl {
    public static final StartButton INSTANCE = new StartButton();

    public StartButton() {
        super(0);
    }

    @Override
    public final String toString() {
        return "StartButton";
    }
}
