/*
 * Abstract event base that passes 0 to its superclass; its int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class LensEvent extends DiscardedArgument {
    public LensEvent() {
        super(0);
    }

    public LensEvent(int i) {
        this();
    }
}
