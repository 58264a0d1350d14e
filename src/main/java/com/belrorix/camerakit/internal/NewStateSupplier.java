/*
 * Zero-argument supplier whose invoke builds a new SelectionAdapter around uk_2.a on each call;
 * INSTANCE is a shared singleton.
 */
package com.belrorix.camerakit.internal;

public final class NewStateSupplier extends LambdaBase implements ValueProvider3 {
    public static final NewStateSupplier INSTANCE = new NewStateSupplier();

    public NewStateSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SelectionAdapter(uk_2.a);
    }
}
