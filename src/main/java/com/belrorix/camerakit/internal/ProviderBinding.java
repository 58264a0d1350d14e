/*
 * Supplies component dependencies by mixing values held by a ComponentHolder with ones passed in
 * directly. lensCore, attributedFeature and schedulers are read from the holder on each call.
 * mapper, events and lens adjustments are returned exactly as given to the constructor.
 */
package com.belrorix.camerakit.internal;

public final class ProviderBinding implements ComponentDependencies {
    public final CameraKitSessionBase component;
    public final LensAdjustmentsRepository lensAdjustmentsRepository;
    public final UnaryFunction mapper;
    public final Observable2 events;

    public ProviderBinding(ComponentHolder componentHolder, LensAdjustmentsRepository lensAdjustmentsRepository, UnaryFunction mapper, Observable2 events) {
        this.component = componentHolder;
        this.lensAdjustmentsRepository = lensAdjustmentsRepository;
        this.mapper = mapper;
        this.events = events;
    }

    @Override
    public final Observable2 lensCore() {
        // The cast holds because the constructor only stores a ComponentHolder in component.
        return ((ComponentHolder) this.component).getLensCore();
    }

    @Override
    public final AttributedFeature attributedFeature() {
        return ((ComponentHolder) this.component).getAttributedFeature();
    }

    @Override
    public final UnaryFunction mapper() {
        return this.mapper;
    }

    @Override
    public final SchedulersProvider schedulers() {
        return ((ComponentHolder) this.component).getSchedulersProvider();
    }

    @Override
    public final Observable2 events() {
        return this.events;
    }

    @Override
    public final LensAdjustmentsRepository lensAdjustments() {
        return this.lensAdjustmentsRepository;
    }
}
