/*
 * Singleton interface control for the snap button, identified by a fixed toString.
 */
package com.belrorix.camerakit.internal;

public final class TakeSnapButton extends InterfaceControl {

    public static final TakeSnapButton INSTANCE = new TakeSnapButton();

    public TakeSnapButton() {
        super(0);
    }

    @Override
    public final String toString() {
        return "TakeSnapButton";
    }
}
