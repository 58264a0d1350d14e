/*
 * Adapts a Consumer to a one-argument Kotlin function that passes its argument on and returns
 * Unit.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsumerAction extends Lambda implements Function1 {
    public final Consumer consumer;

    public ConsumerAction(Consumer consumer) {
        super(1);
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object state) {
        // The argument goes to the Consumer as is, with no cast or check.
        consumer.accept(state);

        return Unit.INSTANCE;
    }
}
