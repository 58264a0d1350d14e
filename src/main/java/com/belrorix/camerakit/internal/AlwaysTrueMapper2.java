/*
 * Single-argument Kotlin function that ignores its input and always answers Boolean.TRUE, shared
 * through the INSTANCE singleton.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueMapper2 extends Lambda implements Function1 {

    public static final AlwaysTrueMapper2 INSTANCE = new AlwaysTrueMapper2();

    public AlwaysTrueMapper2() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
