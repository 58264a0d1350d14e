/*
 * Predicate that is true when a LensLoadingLatency's lens id equals the stored key, using
 * null-aware equality.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameKeyFilter extends Lambda implements Function1 {
    public final NonBlankString key;

    public SameKeyFilter(NonBlankString nonBlankString) {
        super(1);
        this.key = nonBlankString;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any input that is not a LensLoadingLatency causes a ClassCastException.
        return Boolean.valueOf(Intrinsics.areEqual(((LensLoadingLatency) obj).lensId, this.key));
    }
}
