/*
 * One-argument function that passes its input to ValueChecks.check and then returns
 * VoidResult.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class NoOpConsumer extends LambdaBase implements Function3 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        ValueChecks.check(it);
        return VoidResult.INSTANCE;
    }
}
