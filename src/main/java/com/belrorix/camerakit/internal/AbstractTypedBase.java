/*
 * Abstract base whose two constructors both end up passing 0 to the superclass constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTypedBase
        extends AbstractHolderBase {
    public AbstractTypedBase() {
        super(0);
    }

    public AbstractTypedBase(int i) {
        this();
    }
}
