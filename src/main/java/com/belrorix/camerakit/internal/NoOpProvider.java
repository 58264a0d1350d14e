package com.belrorix.camerakit.internal;

/**
 * Shared zero-argument lambda; use INSTANCE.
 */
public final class NoOpProvider extends NoArgLambda {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    public NoOpProvider() {
        super(0);
    }
}
