/*
 * Abstract base that requires subclasses to supply a control and a name; its int constructor
 * ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class HideCommandBase {

    public HideCommandBase(int i) {
        this();
    }

    public HideCommandBase() {
    }

    public abstract InterfaceControl getControl();

    public abstract NonBlankString getName();
}
