/*
 * Zero-argument Kotlin function whose invoke always returns null, shared through one instance
 * created in the static initializer.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullValueSupplier2 extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return null;
    }
    public static final NullValueSupplier2 instance;
    
    public NullValueSupplier2() {
        super(0);
    }
    
    static {
        NullValueSupplier2 nullValueSupplier = new NullValueSupplier2();
        instance = nullValueSupplier;
    }
}
