/*
 * Shared single-argument predicate that answers false for every non-null input.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DiscardingPredicate extends Lambda implements Function1 {

    public static final DiscardingPredicate INSTANCE = new DiscardingPredicate();

    public DiscardingPredicate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object original) {
        // A null argument throws from checkNotNull before any result is given.
        Intrinsics.checkNotNull(original);
        return Boolean.FALSE;
    }
}
