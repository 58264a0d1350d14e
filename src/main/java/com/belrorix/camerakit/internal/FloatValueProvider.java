/*
 * Zero-argument function that reads the holder's current value on each call and returns it as a
 * boxed float.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatValueProvider extends Lambda implements Function0 {
    public final ValueHolder7 source;

    public FloatValueProvider(ValueHolder7 valueHolder7) {
        super(0);
        this.source = valueHolder7;
    }

    @Override
    public final Object invoke() {
        // The held value must be a Number, or the cast throws ClassCastException.
        return ((Number) this.source.getValue()).floatValue();
    }
}
