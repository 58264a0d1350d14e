/*
 * Singleton one-argument function that takes a Throwable, discards it, and always returns Kotlin's
 * empty list.
 */
package com.belrorix.camerakit.internal;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Cast only; an argument that is not a Throwable throws ClassCastException.
        Throwable error = (Throwable) obj;
        return EmptyList.INSTANCE;
    }
}
