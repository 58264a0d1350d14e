/*
 * Adapts a one-argument Function call into a call to the delegate's errorMode, passing the input
 * wrapped in a one-element array.
 */
package com.belrorix.camerakit.internal;

public final class ArrayInvoker implements Function {

    public final ConcatArrayPublisher delegate;

    public ArrayInvoker(ConcatArrayPublisher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object input) {
        return delegate.errorMode.apply(new Object[] { input });
    }
}
