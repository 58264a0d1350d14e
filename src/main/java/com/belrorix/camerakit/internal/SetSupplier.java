/*
 * Zero-argument Kotlin function that returns the set given at construction, the same reference on
 * each call rather than a copy.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SetSupplier extends Lambda implements Function0 {
    public final Set set;

    public SetSupplier(final Set set) {
        super(0);
        this.set = set;
    }

    @Override
    public final Object invoke() {
        return set;
    }
}
