/*
 * Shared one-argument function whose invoke never returns normally: it rejects a null argument
 * through Intrinsics.checkNotNull, and otherwise throws NullPointerException.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowingFunction2 extends Lambda implements Function1 {
    public static final ThrowingFunction2 INSTANCE = new ThrowingFunction2();

    public ThrowingFunction2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNull(obj);
        throw null;
    }
}
