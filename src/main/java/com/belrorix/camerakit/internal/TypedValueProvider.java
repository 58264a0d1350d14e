/*
 * Kotlin zero-argument lambda that reads the provider on each invoke and casts the value to
 * PlaceholderMarker2.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TypedValueProvider extends Lambda implements Function0 {
    public final Provider3 provider;

    public TypedValueProvider(Provider3 provider3) {
        super(0);
        this.provider = provider3;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object invoke() {
        Object value = this.provider.get();
        // A value of any other type throws ClassCastException here, while null passes the cast
        // unchanged.
        return (PlaceholderMarker2) value;
    }
}
