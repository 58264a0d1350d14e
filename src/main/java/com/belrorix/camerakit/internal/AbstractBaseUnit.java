/*
 * Abstract base whose constructors both end up passing 0 upward; the int argument is ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseUnit extends AbstractBaseModel {
    public AbstractBaseUnit() {
        super(0);
    }

    public AbstractBaseUnit(int i) {
        this();
    }
}
