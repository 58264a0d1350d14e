/*
 * Shared zero-argument function whose invoke returns Kotlin's EmptySet singleton on every call, so
 * all callers receive the same empty set.
 */
package com.belrorix.camerakit.internal;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantProvider2 extends Lambda implements Function0 {
    public static final ConstantProvider2 INSTANCE = new ConstantProvider2();

    public ConstantProvider2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptySet.INSTANCE;
    }
}
