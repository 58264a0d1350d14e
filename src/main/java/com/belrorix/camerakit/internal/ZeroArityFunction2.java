/*
 * Stateless BaseHandler built with 0; INSTANCE is a shared, ready-made instance.
 */
package com.belrorix.camerakit.internal;

public final class ZeroArityFunction2 extends BaseHandler {
    public static final ZeroArityFunction2 INSTANCE = new ZeroArityFunction2();

    public ZeroArityFunction2() {
        super(0);
    }

}
