/*
 * Supplies an RxJava Consumer that discards each value, backed by a static method reference.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Consumer;

public abstract class NoOpConsumers {
    public static Consumer noOpConsumer() {
        return NoOpConsumers::noOpConsumer$lambda$0;
    }

    // ignores every value it receives
    public static void noOpConsumer$lambda$0(Object value) {
    }
}
