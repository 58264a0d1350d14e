/*
 * Abstract base with a no-argument constructor and an int constructor that ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseModel {
    public AbstractBaseModel(int i) {
        this();
    }

    public AbstractBaseModel() {
    }
}
