package com.belrorix.camerakit.internal;

public final class FloatValueProvider extends LambdaBase implements ValueProvider3 {
    public final ValueHolder7 source;

    public FloatValueProvider(ValueHolder7 valueHolder7) {
        super(0);
        this.source = valueHolder7;
    }

    @Override
    public final Object invoke() {
        // The source value must be a Number. Any other type fails the cast, and null throws.
        return ((Number) this.source.getValue()).floatValue();
    }
}
