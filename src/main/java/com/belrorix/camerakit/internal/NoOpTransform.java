/*
 * Shared one-argument function that ignores its input and always returns ZeroArityAction.instance.
 */
package com.belrorix.camerakit.internal;

public final class NoOpTransform extends LambdaBase implements ExtensionRegistryProvider {

    public static final NoOpTransform INSTANCE = new NoOpTransform();

    public NoOpTransform() {
        super(1);
    }

    @Override
    public final Object invoke(Object unit) {
        ZeroArityAction instance = ZeroArityAction.instance;

        return instance;
    }
}
