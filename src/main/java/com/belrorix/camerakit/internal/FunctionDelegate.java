/*
 * Adapts a Function3 to the Function interface by passing each apply call straight to invoke and
 * returning its result.
 */
package com.belrorix.camerakit.internal;

public final class FunctionDelegate implements Function {

    public final Function3 delegate;

    public FunctionDelegate(TransformFunction function) {
        this.delegate = function;
    }

    @Override // com.belrorix.camerakit.internal.Function
    public final Object apply(Object obj) {
        return this.delegate.invoke(obj);
    }
}
