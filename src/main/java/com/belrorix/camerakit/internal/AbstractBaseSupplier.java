/*
 * Abstract supplier whose two constructors both pass zero to the superclass, ignoring the int
 * argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseSupplier extends SupplierBase {
    public AbstractBaseSupplier(int i) {
        this();
    }

    public AbstractBaseSupplier() {
        super(0);
    }
}
