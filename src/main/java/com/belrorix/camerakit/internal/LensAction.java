/*
 * Abstract base for lens actions; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class LensAction {

    public LensAction(int i) {
        this();
    }

    public LensAction() {
    }
}
