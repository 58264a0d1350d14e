/*
 * Shared predicate that is true only for w45 instances, and false for null.
 */
package com.belrorix.camerakit.internal;

public final class q44 implements yb6 {
    public static final q44 a = new q44();

    @Override
    public final boolean d(Object obj) {
        return obj instanceof w45;
    }
}
