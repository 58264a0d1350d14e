/*
 * Attaches a confidential label view to a stream of view stubs. attachToViewStub takes a scheduler
 * for this builder's tag from the component dependencies. It composes the stub stream with a
 * transformer that inflates a fixed layout as ConfidentialLabelView, runs both subscription and
 * delivery on that scheduler, and stores the result on the implementation subclass.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.LayoutResources;

public abstract class ConfidentialLabelComponentBuilder extends ViewComponent {
    /**
     * Requires this to be a ConfidentialLabelComponentBuilderImpl, or the cast below throws
     * ClassCastException; returns this for chaining.
     */
    public final ConfidentialLabelComponentBuilder attachToViewStub(Observable2 viewStub) {
        ComponentDependencies kyVar = (ComponentDependencies) ((ComponentScope) dependencies());
        // The tag string names this call site when the runtime schedulers pick a clock for the
        // owner.
        Clock clockHelper = kyVar.runtime.schedulers.forTag(kyVar.runtime.owner, "ConfidentialLabelComponent.Builder#attachToViewStub");
        int layoutResId = LayoutResources.layout26;
        ti3 asyncLayoutInflaterFactory = kyVar.asyncLayoutInflaterFactory;
        Intrinsics2.checkParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        ViewStubTransformer viewExtensions = new ViewStubTransformer(layoutResId, ConfidentialLabelView.class, true, asyncLayoutInflaterFactory, null, false, true, false);
        ((ConfidentialLabelComponentBuilderImpl) this).scheduler = viewStub
                .compose(viewExtensions)
                .observeOn(clockHelper.scheduler())
                .subscribeOn(clockHelper.scheduler());
        return this;
    }
}
