/*
 * Supplier that returns the Boolean produced by calling e on the source's e field.
 */
package com.belrorix.camerakit.internal;

public final class q63 extends ko4 implements wq2 {
    public final rk3 b;

    public q63(rk3 source) {
        super(0);
        this.b = source;
    }

    @Override
    public final Object e() {
        return (Boolean) this.b.e.e();
    }
}
