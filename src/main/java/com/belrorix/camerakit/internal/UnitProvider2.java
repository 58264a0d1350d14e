/*
 * Kotlin zero-argument lambda that does nothing and returns Unit.INSTANCE, for callers that need a
 * no-op Function0.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UnitProvider2 extends Lambda implements Function0 {
    public UnitProvider2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
