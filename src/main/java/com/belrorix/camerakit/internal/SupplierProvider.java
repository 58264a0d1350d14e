/*
 * Singleton provider whose get returns a new StateContainer holding EmptyState.INSTANCE on every
 * call.
 */
package com.belrorix.camerakit.internal;

public final class SupplierProvider extends LambdaBase implements ValueProvider3{

   public static final SupplierProvider INSTANCE = new SupplierProvider();

    public SupplierProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return new StateContainer(EmptyState.INSTANCE);
    }
    
}
