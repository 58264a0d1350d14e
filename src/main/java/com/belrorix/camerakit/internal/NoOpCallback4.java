package com.belrorix.camerakit.internal;

public final class NoOpCallback4 extends AbstractLambda {
    /**
     * Single shared instance; the class adds no state or methods.
     */
    public static final NoOpCallback4 INSTANCE = new NoOpCallback4();

    public NoOpCallback4() {
        super(0);
    }
}
