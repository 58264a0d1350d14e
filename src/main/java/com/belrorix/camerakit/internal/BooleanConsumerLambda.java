package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/**
 * Adapts a Consumer to Function3. The argument must be a Boolean, and the result is always the
 * unit value.
 */
public final class BooleanConsumerLambda extends LambdaBase implements Function3 {
    public final Consumer consumer;

    public BooleanConsumerLambda(Consumer consumer) {
        super(1);
        this.consumer = consumer;
    }

    @Override
    public final Object a(Object obj) {
        this.consumer.accept((Boolean) obj);
        return UnitValue.INSTANCE;
    }
}
