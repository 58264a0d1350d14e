/*
 * Shared singleton of SupplierBase constructed with 0; it adds no behaviour of its own.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSupplier3 extends SupplierBase {
    public static final DefaultSupplier3 INSTANCE = new DefaultSupplier3();

    public DefaultSupplier3() {
        super(0);
    }
}
