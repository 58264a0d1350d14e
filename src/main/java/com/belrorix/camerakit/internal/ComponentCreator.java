/*
 * Builds a lens session for a LensesComponent. If the component's disposables are already
 * disposed, it returns a shared renderer instance. Otherwise it starts four subscriptions: the
 * current lens relayed into the lens relay, the state stream, the merged session tasks and the
 * core state store's updates. It registers them with the component's CompositeDisposable and
 * returns a LensesSession wired to the component's streams and settings. Each call to provide
 * starts a new set of subscriptions.
 */
package com.belrorix.camerakit.internal;

import dsl.LensComponent;

public final class ComponentCreator extends LambdaBase implements NetworkReachabilityProvider {
    public final LensesComponent host;

    public ComponentCreator(LensesComponent lensesComponent) {
        super(0);
        this.host = lensesComponent;
    }

    @Override
    public final Object provide() {
        // A disposed container returns the shared renderer before any subscription is created, so
        // nothing starts for a finished component.
        if (this.host.getDisposables().disposed) {
            return LensComponent.LensRenderer.LensRendererImpl.INSTANCE;
        }
        CompositeDisposable disposables = this.host.getDisposables();
        // The four slots, filled in order, hold every subscription this session adds to the
        // component's container.
        Disposable2[] subscriptions = new Disposable2[4];
        // Assumes the host is a LensesComponentImpl; any other implementation throws
        // ClassCastException here.
        LensesComponentImpl component = (LensesComponentImpl) this.host;
        Observable2 currentLensFlowable = (Observable2) component.currentLensStreamProvider.get();
        // The observer is built around the lens relay, subscribed to the current-lens stream and
        // kept as the slot 0 handle.
        RelayObserver disposable = new RelayObserver((LensRelay) component.lensRelayProvider.get());
        currentLensFlowable.subscribeWith(disposable);
        subscriptions[0] = disposable;
        subscriptions[1] = ((Observable2) component.stateStreamProvider.get()).subscribe();
        // Validates the expected size handed to ListBuilder. The list then receives twenty single
        // tasks, every task in the set, and two more single tasks, in that order, before they are
        // merged.
        SizeChecks.checkNonNegative(23, "expectedSize");
        subscriptions[2] = TaskMerger.mergeAll(new ListBuilder(23)
                .add((SessionTask) component.firstSessionTaskProvider.get())
                .add((SessionTask) component.secondSessionTaskProvider.get())
                .add((SessionTask) component.thirdSessionTaskProvider.get())
                .add((SessionTask) component.fourthSessionTaskProvider.get())
                .add((SessionTask) component.fifthSessionTaskProvider.get())
                .add((SessionTask) component.sixthSessionTaskProvider.get())
                .add((SessionTask) component.seventhSessionTaskProvider.get())
                .add((SessionTask) component.eighthSessionTaskProvider.get())
                .add((SessionTask) component.ninthSessionTaskProvider.get())
                .add((SessionTask) component.tenthSessionTaskProvider.get())
                .add((SessionTask) component.eleventhSessionTaskProvider.get())
                .add((SessionTask) component.twelfthSessionTaskProvider.get())
                .add((SessionTask) component.thirteenthSessionTaskProvider.get())
                .add((SessionTask) component.fourteenthSessionTaskProvider.get())
                .add((SessionTask) component.fifteenthSessionTaskProvider.get())
                .add((SessionTask) component.sixteenthSessionTaskProvider.get())
                .add((SessionTask) component.seventeenthSessionTaskProvider.get())
                .add((SessionTask) component.eighteenthSessionTaskProvider.get())
                .add((SessionTask) component.nineteenthSessionTaskProvider.get())
                .add((SessionTask) component.twentiethSessionTaskProvider.get())
                .addAll((Iterable) component.sessionTaskSetProvider.get())
                .add((SessionTask) component.twentyFirstSessionTaskProvider.get())
                .add((SessionTask) component.twentySecondSessionTaskProvider.get())
                .build()).subscribe();
        // Slot 3 holds the value of getStateUpdates, reached through casts that assume the core
        // component is a CoreComponentImpl.
        subscriptions[3] = ((StateStore) ((CoreComponentImpl) (ProxyComponentBase) component.coreComponentProvider.get()).stateStoreProvider.get()).getStateUpdates();
        // Registering all four in the host container ties their lifetime to it; the container
        // returned here is passed to the session.
        CompositeDisposable sessionDisposables = DisposableUtils.addAll(disposables, subscriptions);
        // The providers are called again here, so the session gets whatever they return on this
        // call, which need not be the instances subscribed above.
        return new LensesSession((Observable2) component.stateStreamProvider.get(), (Observable2) component.firstEventStreamProvider.get(), (Observable2) component.secondEventStreamProvider.get(), (Observable2) component.thirdEventStreamProvider.get(), (Observable2) component.fourthEventStreamProvider.get(), (Observable2) component.fifthEventStreamProvider.get(), (Mapper) component.lensMapperProvider.get(), this.host.getScope(), (Observable2) component.currentLensStreamProvider.get(), ((ProxyComponentBase) component.coreComponentProvider.get()).getConfig(), (SessionSettings) component.sessionSettingsProvider.get(), sessionDisposables, new LensStateObserver(this.host), new LensListUpdater(this.host));
    }
}
