package com.belrorix.camerakit.internal;

/**
 * Stateless, so reuse the shared INSTANCE instead of constructing new ones.
 */
public final class NoOpFunction2 extends AbstractFunction {

    public static final NoOpFunction2 INSTANCE = new NoOpFunction2();

    public NoOpFunction2() {
        super(0);
    }
}
