/*
 * A singleton one-argument Kotlin function whose invoke first rejects a null argument through
 * Guava's Preconditions.checkNotNull, which throws NullPointerException on null.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.google.common.base.Preconditions;

public final class ThrowingFunction3 extends Lambda implements Function1 {
    public static final ThrowingFunction3 INSTANCE = new ThrowingFunction3();

    public ThrowingFunction3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkNotNull(obj);
        throw null;
    }
}
