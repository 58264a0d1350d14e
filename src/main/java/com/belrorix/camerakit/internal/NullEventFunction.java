/*
 * Shared single-instance function whose invoke never returns a value.
 */
package com.belrorix.camerakit.internal;

public final class NullEventFunction extends LambdaBase implements Function3 {
    public static final NullEventFunction INSTANCE = new NullEventFunction();

    public NullEventFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkCast(obj);
        Intrinsics2.checkNotNullParameter(null, "event");
        // "throw null" raises a NullPointerException in Java.
        throw null;
    }
}
