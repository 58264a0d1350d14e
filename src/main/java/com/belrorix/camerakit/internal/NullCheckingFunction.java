/*
 * Singleton one-argument Kotlin function whose invoke checks its argument with
 * Intrinsics.checkNotNull and never returns normally.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullCheckingFunction extends Lambda implements Function1 {

    public static final NullCheckingFunction INSTANCE = new NullCheckingFunction();

    public NullCheckingFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNull(obj);
        throw null;
    }
}
