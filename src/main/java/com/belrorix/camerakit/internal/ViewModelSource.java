/*
 * Provides the view model's frame stream and a subscription to it. The constructor stores its
 * dependencies and event streams, then builds three ProviderSwitch providers over this instance
 * with indices 1, 2 and 0, each wrapped in a Memoizer. getFrameStream fetches the ViewModel from
 * the model provider and binds it through AttachableBinder.
 */
package com.belrorix.camerakit.internal;

public final class ViewModelSource implements EffectSource {

    public final ViewModelSource self;
    public final DependencyHolder dependencies;
    public final Observable2 viewEvents;
    public final Observable2 lensEvents;
    public Provider3 modelFlow;
    public Provider3 lensFlow;
    public Provider3 eventFlow;

    public ViewModelSource(DependencyHolder dependencies, Observable2 lensEvents, Observable2 viewEvents) {
        super();
        // Alias of this handed to each ProviderSwitch in initFlows.
        this.self = this;
        this.lensEvents = lensEvents;
        this.dependencies = dependencies;
        this.viewEvents = viewEvents;
        // Runs last, after every field above is assigned, so the providers never see unset fields.
        // modelFlow is null until this completes.
        initFlows();
    }

    @Override
    public final Observable2 getFrameStream() {
        ViewModel viewModel = (ViewModel) modelFlow.get();
        return AttachableBinder.createBinding(viewModel);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        // Each call fetches the model provider again and starts a new subscription.
        return getFrameStream().subscribe();
    }

    public final void initFlows() {
        Provider3 lensProvider = new ProviderSwitch(self, 1);
        // Wraps the provider in a Memoizer unless it already is one; the same pattern is repeated
        // for the other two providers.
        lensFlow = lensProvider instanceof Memoizer ? lensProvider : new Memoizer(lensProvider);
        Provider3 eventProvider = new ProviderSwitch(self, 2);
        eventFlow = eventProvider instanceof Memoizer ? eventProvider : new Memoizer(eventProvider);
        Provider3 modelProvider = new ProviderSwitch(self, 0);
        modelFlow = modelProvider instanceof Memoizer ? modelProvider : new Memoizer(modelProvider);
    }
}
