/*
 * Adapts a one-argument function to the consumer interface.
 */
package com.belrorix.camerakit.internal;

public final class ConsumerAdapter5 implements vt7 {

    public final ti3 function;

    public ConsumerAdapter5(NoOpHandler function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        // The function's return value is discarded.
        this.function.a(t);
    }
}
