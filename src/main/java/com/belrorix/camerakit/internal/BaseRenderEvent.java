package com.belrorix.camerakit.internal;

/**
 * Adds nothing to its superclass beyond a no-argument constructor.
 */
public abstract class BaseRenderEvent extends my1 {
    public BaseRenderEvent() {
    }
}
