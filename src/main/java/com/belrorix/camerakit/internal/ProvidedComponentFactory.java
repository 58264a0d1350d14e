/*
 * Factory whose get returns a new ProvidedComponent on every call and caches nothing.
 */
package com.belrorix.camerakit.internal;

public final class ProvidedComponentFactory implements InstanceFactory {
    @Override
    public final Object get() {
        return new ProvidedComponent();
    }
}
