/*
 * Adapts a function to Consumer2: accept invokes the function with the value and discards whatever
 * it returns.
 */
package com.belrorix.camerakit.internal;

public final class FunctionConsumer implements Consumer2 {
    public final Function3 function;

    public FunctionConsumer(TypedFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        this.function.invoke(t);
    }
}
