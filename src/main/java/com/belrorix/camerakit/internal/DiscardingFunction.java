package com.belrorix.camerakit.internal;

/**
 * Ignores its argument apart from the cast and always returns UnitValue.INSTANCE.
 */
public final class DiscardingFunction extends LambdaBase implements UnaryFunction {
    public static final DiscardingFunction INSTANCE = new DiscardingFunction();

    public DiscardingFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ValueSupplier it = (ValueSupplier) value;
        return UnitValue.INSTANCE;
    }
}
