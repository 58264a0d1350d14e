/*
 * Packs three non-null arguments into a Triple in argument order. A null argument fails the
 * checkNotNull calls, and a non-Boolean argument throws ClassCastException at its cast.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class TripleBooleanCombiner implements TriFunction {
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Intrinsics.checkNotNull(obj, "t1");
        Intrinsics.checkNotNull(obj2, "t2");
        Intrinsics.checkNotNull(obj3, "t3");
        Boolean third = (Boolean) obj3;
        Boolean second = (Boolean) obj2;
        Boolean first = (Boolean) obj;
        return new Triple(first, second, third);
    }
}
