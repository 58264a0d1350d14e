/*
 * Singleton two-argument Kotlin lambda that null-checks its Class argument, otherwise ignores it,
 * and returns the Boolean argument unchanged.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ReturnBooleanArg extends Lambda implements Function2 {

    public static final ReturnBooleanArg INSTANCE = new ReturnBooleanArg();

    public ReturnBooleanArg() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Class expectedType = (Class) p1;
        // Unboxing happens first, so a null Boolean throws NullPointerException before the class
        // check runs.
        boolean value = (Boolean) p2;
        Intrinsics.checkNotNullParameter(expectedType, "<anonymous parameter 0>");
        return value;
    }
}
