/*
 * Wraps a Consumer as a one-argument function that casts its input to Boolean, passes it on and
 * returns the shared ke2.a value.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

public final class ConsumerAdapter6 extends LambdaBase implements ti3 {
    public final Consumer consumer;

    @Override
    public final Object a(Object obj) {
        this.consumer.accept((Boolean) obj);
        return ke2.a;
    }

    public ConsumerAdapter6(Consumer consumer) {
        super(1);
        this.consumer = consumer;
    }
}
