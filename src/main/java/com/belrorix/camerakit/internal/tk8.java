/*
 * Identity function that returns its argument unchanged and describes itself as IdentityFunction.
 */
package com.belrorix.camerakit.internal;

public final class tk8 implements dq7 {
    @Override
    public final Object a(Object o) {
        return o;
    }

    @Override
    public final String toString() {
        return "IdentityFunction";
    }
}
