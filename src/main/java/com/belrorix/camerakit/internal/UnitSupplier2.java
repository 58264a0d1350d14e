/*
 * Kotlin zero-argument function that does nothing and returns Unit on every call.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier2 extends Lambda implements Function0 {
    public UnitSupplier2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
