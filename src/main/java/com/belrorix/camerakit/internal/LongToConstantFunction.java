/*
 * Single-argument function that ignores its input and returns Kotlin's shared EmptyList every
 * time. It is used through the INSTANCE singleton.
 */
package com.belrorix.camerakit.internal;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongToConstantFunction
extends Lambda
implements Function1
{
    @Override
    public final Object invoke(Object param) {
        return EmptyList.INSTANCE;
    }

    public static final LongToConstantFunction INSTANCE = new LongToConstantFunction();

    public LongToConstantFunction() {
        super(1);
    }
}
