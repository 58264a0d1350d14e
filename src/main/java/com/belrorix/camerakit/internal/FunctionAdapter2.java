/*
 * Adapts a TypeCheckFunction to the Function interface, forwarding each apply call unchanged to
 * its invoke method.
 */
package com.belrorix.camerakit.internal;

public final class FunctionAdapter2 implements Function {
    public final Function3 function;

    public FunctionAdapter2(TypeCheckFunction typeCheckFunction) {
        this.function = typeCheckFunction;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
