/*
 * Shared stateless function that returns System.nanoTime() boxed as a Long; the values are only
 * meaningful as differences for measuring elapsed time.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NanoTimeSupplier extends Lambda implements Function0 {
    public static final NanoTimeSupplier INSTANCE = new NanoTimeSupplier();

    public NanoTimeSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.nanoTime());
    }
}
