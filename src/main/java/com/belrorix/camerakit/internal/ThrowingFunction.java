/*
 * One-argument function whose invoke checks the argument with Preconditions.checkNotNull and then
 * always throws, never returning a value.
 */
package com.belrorix.camerakit.internal;

public final class ThrowingFunction extends ArityLambda implements ExtensionRegistryProvider {

    public ThrowingFunction(CameraFeatureAvailability cameraFeatureAvailability) {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkNotNull(obj);
        throw null;
    }
}
