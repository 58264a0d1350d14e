/*
 * Single-argument function that casts its input to Boolean, rejects null through a not-null check
 * and returns the same value; INSTANCE is the shared instance.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanIdentity2 extends Lambda implements Function1 {
    public static final BooleanIdentity2 INSTANCE = new BooleanIdentity2();

    public BooleanIdentity2() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Boolean b = (Boolean) it;
        Intrinsics.checkNotNullExpressionValue(b, "it");
        return b;
    }
}
