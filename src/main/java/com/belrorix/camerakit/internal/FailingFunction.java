/*
 * Singleton one-argument Kotlin function whose invoke never returns. A null argument fails the
 * precondition check, and any other argument reaches throw null, which raises
 * NullPointerException.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.common.base.Preconditions;

public final class FailingFunction extends Lambda implements Function1 {
    public static final FailingFunction INSTANCE = new FailingFunction();

    public FailingFunction() {
        super(1);
    }

    @Override 
    public final Object invoke(Object obj) {
        Preconditions.checkNotNull(obj);
        throw null;
    }
}
