/*
 * Maps any boolean signal to a one-item stream holding the no-op sink; the boolean is cast but
 * otherwise unused.
 */
package com.belrorix.camerakit.internal;

public final class BooleanSignalMapper extends LambdaBase implements UnaryFunction {
    public final Item lens;

    public BooleanSignalMapper(LensContext context, Item item) {
        super(1);
        this.lens = item;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Calling getClass here only forces a NullPointerException when the item is null.
        this.lens.getClass();
        return Observable2.just(NoOpSink.INSTANCE);
    }
}
