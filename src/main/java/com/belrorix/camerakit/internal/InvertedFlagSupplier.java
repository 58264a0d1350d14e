/*
 * Zero-argument supplier returning the negation of RuntimeFlags.isEnabled(), boxed as a Boolean,
 * on every call.
 */
package com.belrorix.camerakit.internal;

public final class InvertedFlagSupplier extends LambdaBase implements ValueProvider3 {
    public static final InvertedFlagSupplier INSTANCE = new InvertedFlagSupplier();

    public InvertedFlagSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return !RuntimeFlags.isEnabled();
    }
}
