/*
 * Singleton one-argument Kotlin function that casts its input to EmptyBase3 and returns true for
 * any such value.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueMapper extends Lambda implements Function1 {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

    public AlwaysTrueMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object f0) {
        // A non-null input that is not an EmptyBase3 fails here with ClassCastException before
        // true is returned.
        EmptyBase3 it = (EmptyBase3) f0;
        return Boolean.TRUE;
    }
}
