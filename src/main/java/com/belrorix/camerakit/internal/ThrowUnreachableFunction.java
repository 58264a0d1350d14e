/*
 * This function never returns: throwOnFailure throws the exception held by a failed Result, and
 * any other value reaches throw null, which raises a NullPointerException.
 */
package com.belrorix.camerakit.internal;

import kotlin.ResultKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ThrowUnreachableFunction extends Lambda implements Function1 {
    public static final ThrowUnreachableFunction instance = new ThrowUnreachableFunction();

    public ThrowUnreachableFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ResultKt.throwOnFailure(value);
        throw null;
    }
}
