/*
 * Shared one-argument function that hands back its Boolean argument unchanged, failing on null.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanIdentity extends Lambda implements Function1 {
    public static final BooleanIdentity instance = new BooleanIdentity();

    public BooleanIdentity() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws when the argument is not a Boolean.
        Boolean enabled = (Boolean) p1;
        Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
        return enabled;
    }
}
