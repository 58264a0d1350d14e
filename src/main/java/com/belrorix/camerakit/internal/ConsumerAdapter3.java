/*
 * Adapts a function to Consumer2 by passing each accepted value to the function and dropping
 * whatever it returns.
 */
package com.belrorix.camerakit.internal;

public final class ConsumerAdapter3 implements Consumer2 {
    public final Function3 function;

    public ConsumerAdapter3(ConsumerFunction consumerFunction) {
        this.function = consumerFunction;
    }

    @Override
    public final void accept(Object obj) {
        this.function.a(obj);
    }
}
