/*
 * Shared one-argument Kotlin lambda that ignores its input and always returns Unit, for any place
 * that needs a Function1 that does nothing.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysUnit extends Lambda implements Function1 {
    public static final AlwaysUnit INSTANCE = new AlwaysUnit();

    public AlwaysUnit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
