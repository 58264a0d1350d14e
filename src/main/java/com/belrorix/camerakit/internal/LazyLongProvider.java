/*
 * Kotlin function that reads the holder's value on each call and returns it as a Long, so the
 * value must be a Number; an Integer 5 yields 5L.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyLongProvider extends Lambda implements Function0 {
    public final ValueHolder7 lazyValue;

    public LazyLongProvider(ValueHolder7 lazyObjectValue) {
        super(0);
        this.lazyValue = lazyObjectValue;
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(((Number) this.lazyValue.getValue()).longValue());
    }
}
