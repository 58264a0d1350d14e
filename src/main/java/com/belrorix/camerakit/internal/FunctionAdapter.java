/*
 * Wraps a MappingFunction as a Mapper whose apply passes the input to the function and returns its
 * result.
 */
package com.belrorix.camerakit.internal;

public final class FunctionAdapter implements Mapper {
    public final Function3 function;

    public FunctionAdapter(MappingFunction function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return function.invoke(input);
    }
}
