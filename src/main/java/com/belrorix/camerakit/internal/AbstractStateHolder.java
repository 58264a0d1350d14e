/*
 * Abstract StateHolderBase subclass that always passes 0 to super; its int constructor delegates
 * to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractStateHolder extends StateHolderBase {
    public AbstractStateHolder() {
        super(0);
    }

    public AbstractStateHolder(int i) {
        this();
    }
}
