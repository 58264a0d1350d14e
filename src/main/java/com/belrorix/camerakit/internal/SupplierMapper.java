/*
 * One-argument function that ignores its argument and returns a new result of source.invoke() on
 * every call.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SupplierMapper extends Lambda implements Function1 {
    public final RunningStatistics source;

    public SupplierMapper(RunningStatistics successfulResultCallback) {
        super(1);
        this.source = successfulResultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.source.invoke();
    }
}
