package com.belrorix.camerakit.internal;

public final class AlwaysUnit extends LambdaBase implements Function3 {
    public static final AlwaysUnit INSTANCE = new AlwaysUnit();

    public AlwaysUnit() {
        super(1);
    }

    /**
     * Ignores the argument and always returns Unit.a.
     */
    @Override
    public final Object a(Object obj) {
        return Unit.a;
    }
}
