/*
 * Combines three Boolean inputs into one Boolean that is true only when all three are true; a null
 * input fails its check and a non-Boolean input fails its cast.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class AllTrueCombiner implements TriFunction {
    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        Intrinsics.checkNotNull(t1, "");
        Intrinsics.checkNotNull(t2, "");
        Intrinsics.checkNotNull(t3, "");
        return Boolean.valueOf(((Boolean) t1).booleanValue() && ((Boolean) t2).booleanValue() && ((Boolean) t3).booleanValue());
    }
}
