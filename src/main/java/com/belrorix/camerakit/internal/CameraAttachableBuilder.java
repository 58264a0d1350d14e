/*
 * Supplies a new lazy attachable on each getValue call, built around this builder's use case, its
 * inner attachable builder and its scheduler holder.
 */
package com.belrorix.camerakit.internal;

public final class CameraAttachableBuilder implements ValueProvider2 {
    public final CameraUseCase cameraUseCase;
    public final ValueProvider2 attachableBuilder;
    public final DisposableHolder scheduler;

    /**
     * Takes the use case from the component's config; because the delegating call must come first,
     * getConfig runs on the component before its named null check.
     */
    public CameraAttachableBuilder(ProxyComponentBase component, ValueProvider2 attachableBuilder, DisposableHolder scheduler) {
        this(component.getConfig(), attachableBuilder, scheduler);
        Intrinsics2.checkNotNullParameter(component, "component");
        Intrinsics2.checkNotNullParameter(scheduler, "scheduler");
    }

    public CameraAttachableBuilder(CameraUseCase cameraUseCase, ValueProvider2 attachableBuilder, DisposableHolder scheduler) {
        Intrinsics2.checkNotNullParameter(cameraUseCase, "cameraUseCase");
        Intrinsics2.checkNotNullParameter(attachableBuilder, "attachableBuilder");
        Intrinsics2.checkNotNullParameter(scheduler, "scheduler");
        this.cameraUseCase = cameraUseCase;
        this.attachableBuilder = attachableBuilder;
        this.scheduler = scheduler;
    }

    @Override
    public final Object getValue() {
        // Each call makes a fresh LazyAttachable and LazyValue, so separate calls do not share
        // these wrapper objects.
        return new LazyAttachable(this, new LazyValue(new UseCaseSource(this), null));
    }
}
