/*
 * Singleton supplier that returns a new BufferedProcessor, with the default buffer size and a
 * false flag, on each invoke, so separate calls never share a processor.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStateSupplier extends LambdaBase implements ValueProvider3 {
    public static final EmptyStateSupplier INSTANCE = new EmptyStateSupplier();

    public EmptyStateSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BufferedProcessor(Observable4.DEFAULT_BUFFER_SIZE, false);
    }
}
