/*
 * Abstract base whose two constructors both pass zero to the superclass; the int argument is
 * ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDefaultOperation extends AbstractSkeleton {
    public AbstractDefaultOperation() {
        super(0);
    }

    public AbstractDefaultOperation(int i) {
        this();
    }
}
