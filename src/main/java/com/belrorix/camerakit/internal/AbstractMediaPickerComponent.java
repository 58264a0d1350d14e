/*
 * Attaches the media picker by inflating its layout into a view stub taken from a stream, turning
 * each inflated view into a MediaPickerViewHolder, and binding that stream to the dependencies'
 * scope on a scheduler made for this one call. The resulting binding is stored as the dispatcher
 * of the concrete DefaultMediaPickerComponent, so this method only works when the object is that
 * subclass; any other subclass fails the cast with ClassCastException.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.LayoutResources;

public abstract class AbstractMediaPickerComponent extends ViewComponent implements MediaPickerComponent {
    @Override // com.belrorix.camerakit.internal.MediaPickerComponent
    public final AbstractMediaPickerComponent attachToViewStub(Observable2 viewStubProvider) {
        Intrinsics2.h(viewStubProvider, "viewStubProvider");
        // The clock is created against the same scope used for the binding below, and its
        // scheduler is handed to both Y and r0.
        Clock clock = ((MediaPickerDependenciesImpl) ((MediaPickerDependencies) getDependencies())).context.schedulerFactory.create(((MediaPickerDependenciesImpl) ((MediaPickerDependencies) getDependencies())).context.scope, "MediaPickerComponent#attachToViewStub");
        int layoutId = LayoutResources.mediaPicker;
        MediaPickerDependencies dependencies = (MediaPickerDependencies) getDependencies();
        Function3 function3 = ((MediaPickerDependenciesImpl) dependencies).asyncLayoutInflaterFactory;
        Intrinsics2.h(function3, "asyncLayoutInflaterFactory");
        Observable2 views = viewStubProvider.e(new ViewStubInflation(layoutId, MediaPickerView.class, true, function3, null, false, true, false));
        Function3 componentMapper = ViewComponentMapper.INSTANCE;
        ComponentBinding binding = LifecycleBinder.bind(views.Z0(value -> mapToComponent(componentMapper, value)), ((MediaPickerDependenciesImpl) ((MediaPickerDependencies) getDependencies())).context.scope).Y(clock.scheduler()).r0(clock.scheduler()).T0().n1();
        ((DefaultMediaPickerComponent) this).dispatcher = binding;
        return this;
    }

    /**
     * Casts whatever the mapper returns, so a mapper giving another type fails here with
     * ClassCastException.
     */
    public static final MediaPickerViewHolder mapToComponent(Function3 function3, Object value) {
        Intrinsics2.h(function3, "$tmp0");
        return (MediaPickerViewHolder) function3.a(value);
    }
}
