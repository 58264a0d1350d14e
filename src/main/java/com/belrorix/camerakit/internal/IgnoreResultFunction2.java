package com.belrorix.camerakit.internal;

/**
 * A {@link Function3} implementation that ignores its input and returns {@link DefaultFunction0#INSTANCE}.
 */
public final class IgnoreResultFunction2 extends LambdaBase implements Function3 {
    public static final IgnoreResultFunction2 INSTANCE = new IgnoreResultFunction2();

    public IgnoreResultFunction2() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast still requires an IdleState; any other input throws ClassCastException.
        IdleState state = (IdleState) p1;
        return DefaultFunction0.INSTANCE;
    }

}
