/*
 * Zero-argument function that wraps the owner's lazily obtained ComponentState in a new
 * Disposable3 on each call.
 */
package com.belrorix.camerakit.internal;

public final class ComponentStateFactory extends LambdaBase implements ValueProvider3 {
    public final Logger3 owner;

    public ComponentStateFactory(Logger3 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new Disposable3((ComponentState) this.owner.stateLazy.getValue());
    }
}
