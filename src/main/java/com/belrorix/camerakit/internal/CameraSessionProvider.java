/*
 * Builds a new CameraSession on each getValue call from the camera component's config and the core
 * component's composed outputs and events.
 */
package com.belrorix.camerakit.internal;

public final class CameraSessionProvider implements ValueProvider2 {

    public final ProxyComponentBase cameraComponent;

    public final ValueProvider2 coreComponentProvider;

    public CameraSessionProvider(ProxyComponentBase proxyComponentBase, CoreComponentProvider coreComponentProvider) {
        Intrinsics2.checkNotNullParameter(proxyComponentBase, "cameraComponent");
        this.cameraComponent = proxyComponentBase;
        this.coreComponentProvider = coreComponentProvider;
    }

    @Override
    public final Object getValue() {
        // The core component is fetched anew on every call rather than cached here.
        CoreComponent coreComponent = (CoreComponent) this.coreComponentProvider.getValue();
        Observable2 events = coreComponent.events();
        ComposedOutputs composedOutputs = (ComposedOutputs) coreComponent.composedOutputs.get();
        // The cast requires the core events to also be a ScopedEventSubscriber, otherwise this
        // throws.
        return new CameraSession(this.cameraComponent.getConfig(), composedOutputs, (ScopedEventSubscriber) events);
    }
}
