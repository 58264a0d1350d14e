/*
 * Shared stateless predicate function that returns true for anything that is not an xj3, including
 * null.
 */
package com.belrorix.camerakit.internal;

public final class q53 extends ko4 implements ti3 {
    public static final q53 b = new q53();

    public q53() {
        super(1);
    }

    @Override
    public final Object a(Object filtered) {
        boolean matched = filtered instanceof xj3;
        return !matched;
    }
}
