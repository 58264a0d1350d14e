/*
 * Stateless LifecycleComponent singleton whose start always returns the same
 * CompletedSignal.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class HostComponentProvider implements LifecycleComponent {

    public static final HostComponentProvider instance = new HostComponentProvider();

    @Override
    public final Completable start() {
        return CompletedSignal.INSTANCE;
    }
}
