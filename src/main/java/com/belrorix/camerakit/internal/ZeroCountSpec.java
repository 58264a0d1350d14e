/*
 * A shared AbstractBaseSupplier instance constructed with the argument 0.
 */
package com.belrorix.camerakit.internal;

public final class ZeroCountSpec extends AbstractBaseSupplier {
    public static final ZeroCountSpec INSTANCE = new ZeroCountSpec();

    public ZeroCountSpec() {
        super(0);
    }
}
