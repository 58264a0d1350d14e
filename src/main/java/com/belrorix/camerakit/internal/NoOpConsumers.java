package com.belrorix.camerakit.internal;

public abstract class NoOpConsumers {
    public static Consumer2 noOpConsumer() {
        return NoOpConsumers::noOpConsumer$lambda$0;
    }

    // ignores every value it receives
    public static void noOpConsumer$lambda$0(Object value) {
    }
}
