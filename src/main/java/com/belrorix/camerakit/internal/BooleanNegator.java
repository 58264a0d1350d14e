/*
 * Kotlin one-argument function that returns the logical negation of a Boolean; a null argument
 * fails on unboxing and a non-Boolean fails on the cast.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNegator extends Lambda implements Function1 {

   public static final BooleanNegator INSTANCE = new BooleanNegator();


    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!((Boolean) obj).booleanValue());
    }

    public BooleanNegator() {
        super(1);
    }
}
