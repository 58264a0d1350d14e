/*
 * Zero-argument provider that returns the shared EmptyValue instance on every call.
 */
package com.belrorix.camerakit.internal;

public final class EmptyValueProvider extends LambdaBase implements ValueProvider3 {
    public EmptyValueProvider() {
        super(0);
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object e() {
        return EmptyValue.INSTANCE;
    }
}
