/*
 * One-argument function that ignores its input and returns a new ShowControlEvent wrapping the
 * shared EmptyDataProvider.
 */
package com.belrorix.camerakit.internal;

public final class EmptyResultFunction2 extends LambdaBase implements Function3 {
    public static final EmptyResultFunction2 INSTANCE = new EmptyResultFunction2();

    public EmptyResultFunction2() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return new ShowControlEvent(EmptyDataProvider.INSTANCE);
    }
}
