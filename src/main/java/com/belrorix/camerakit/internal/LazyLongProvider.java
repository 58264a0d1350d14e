package com.belrorix.camerakit.internal;

public final class LazyLongProvider extends LambdaBase implements ValueProvider3 {
    public final ValueHolder7 lazyValue;

    public LazyLongProvider(ValueHolder7 lazyObjectValue) {
        super(0);
        this.lazyValue = lazyObjectValue;
    }

    @Override
    public final Object compute() {
        // Any Number is accepted: 2.9 becomes 2 and a Long passes through unchanged.
        return Long.valueOf(((Number) this.lazyValue.getValue()).longValue());
    }
}
