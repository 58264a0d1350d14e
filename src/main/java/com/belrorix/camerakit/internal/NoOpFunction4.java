package com.belrorix.camerakit.internal;

public final class NoOpFunction4 extends FunctionBase {

    public static final NoOpFunction4 INSTANCE = new NoOpFunction4();

    public NoOpFunction4() {
        super(0);
    }
}
