/*
 * Singleton AbstractBaseSupplier that adds nothing; its constructor passes 0 to the parent.
 */
package com.belrorix.camerakit.internal;

public final class NoneState extends AbstractBaseSupplier {
    public static final NoneState INSTANCE = new NoneState();

    public NoneState() {
        super(0);
    }
}
