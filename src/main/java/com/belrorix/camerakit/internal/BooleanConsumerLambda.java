/*
 * Adapts a Consumer to a Kotlin one-argument function: invoke casts its argument to Boolean,
 * passes it to the wrapped consumer and returns Unit.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanConsumerLambda extends Lambda implements Function1 {
    public final Consumer consumer;

    public BooleanConsumerLambda(Consumer consumer) {
        super(1);
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Boolean fails here with ClassCastException before the
        // consumer is reached.
        this.consumer.accept((Boolean) obj);
        return Unit.INSTANCE;
    }
}
