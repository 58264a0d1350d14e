/*
 * Singleton function reference to Boolean.and taking two arguments.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class BooleanAndFunction extends FunctionReferenceImpl implements Function2 {

    public static final BooleanAndFunction INSTANCE = new BooleanAndFunction();

    public BooleanAndFunction() {
        super(2, Boolean.TYPE, "and", "and(Z)Z", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed and combined with non-short-circuit AND, so a null argument
        // throws instead of producing false.
        return ((Boolean) obj) & ((Boolean) obj2);
    }
}
