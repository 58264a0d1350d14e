/*
 * Stateless single-argument function, shared through INSTANCE, that never returns normally.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysThrowFunction extends Lambda implements 
    Function1
{
    public static final AlwaysThrowFunction INSTANCE = new AlwaysThrowFunction();

    public AlwaysThrowFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object throwable) {
        // A null argument fails in this check, and any other argument reaches the throw null
        // below, which raises NullPointerException.
        Intrinsics.checkNotNull(throwable);
        throw null; // block never returns
    }
}
