/*
 * Builder step that attaches the upcoming-message view to a view stub and stores the resulting
 * presenter. c gets a scheduler tagged with the feature and this call site. It builds a view stub
 * spec from the fixed layout, UpcomingMessageView and the async inflater factory. Both observation
 * and subscription go on the main scheduler. The presenter is saved on the concrete builder, and
 * the builder returns itself for chaining.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.LayoutResources;

public abstract class UpcomingMessageComponentBuilder extends ViewComponent {

    public final UpcomingMessageComponentBuilder c(Observable2 stubSource) {
        Clock clock = ((ComponentDependencies) ((DependencyProvider) getDependencies())).schedulerContext.schedulersProvider.forTag(((ComponentDependencies) ((DependencyProvider) getDependencies())).schedulerContext.feature, "UpcomingMessageComponent.Builder#attachToViewStub");
        int layoutId = LayoutResources.layout38;
        Function3 asyncLayoutInflaterFactory = ((ComponentDependencies) ((DependencyProvider) getDependencies())).asyncLayoutInflaterFactory;
        // The inflater factory must be non-null before the spec is built.
        Intrinsics.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        // The presenter is stored on the Impl subclass through a cast, so this must be a
        // UpcomingMessageComponentBuilderImpl.
        LensRequestPresenter presenter = stubSource.attachToViewStub(new ViewStubSpec(layoutId, UpcomingMessageView.class, true, asyncLayoutInflaterFactory, null, false, true, false)).observeOn(clock.main()).subscribeOn(clock.main());
        ((UpcomingMessageComponentBuilderImpl) this).presenter = presenter;
        return this;
    }
}
