/*
 * Zero-argument provider whose get returns the EmptyValue singleton on every call.
 */
package com.belrorix.camerakit.internal;

public final class DefaultValueProvider extends LambdaBase implements ValueProvider3 {
    @Override
    public final Object get() {
        return EmptyValue.INSTANCE;
    }

    public DefaultValueProvider() {
        super(0);
    }
}
