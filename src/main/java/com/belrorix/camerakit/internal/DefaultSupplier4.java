/*
 * A single shared DefaultSupplierBase instance, created with argument 0 and reachable through
 * INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSupplier4 extends DefaultSupplierBase {
    public static final DefaultSupplier4 INSTANCE = new DefaultSupplier4();

    public DefaultSupplier4() {
        super(0);
    }
}
