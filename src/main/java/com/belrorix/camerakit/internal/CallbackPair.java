/*
 * Holds a value provider and a mapper together. Both are set once in the constructor.
 */
package com.belrorix.camerakit.internal;

public final class CallbackPair {
    public final ValueProvider callback;
    public final Mapper mapper;

    public CallbackPair(ValueProvider valueProvider, Mapper mapper) {
        this.callback = valueProvider;
        this.mapper = mapper;
    }
}
