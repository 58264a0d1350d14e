/*
 * Shared zero-argument function; adds no behaviour beyond its base.
 */
package com.belrorix.camerakit.internal;

public final class ZeroArityFunction extends ZeroArityFunctionBase {
    public static final ZeroArityFunction instance = new ZeroArityFunction();

    public ZeroArityFunction() {
        super(0);
    }
}
