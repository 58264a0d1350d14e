/*
 * Singleton zero-argument Kotlin function that returns Unit.INSTANCE on each call and does nothing
 * else, so it can serve as a no-op callback.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier3 extends Lambda implements Function0 {
    public static final UnitSupplier3 INSTANCE = new UnitSupplier3();

    public UnitSupplier3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
