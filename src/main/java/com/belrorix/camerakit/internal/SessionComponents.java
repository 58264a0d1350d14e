/*
 * Holds a session's dependencies, which the constructor receives once and keeps in final fields.
 * After storing them, it builds lazily evaluated providers through initProviders. Each provider is
 * an IndexedProvider over this object, selected by an integer index, and is wrapped in a
 * DeferredProvider unless it already is one. Constructor parameters follow a different order from
 * the field declarations, so callers must follow the signature: for example, baseComponent is the
 * nineteenth argument and consumer the thirty-fifth.
 */
package com.belrorix.camerakit.internal;

import android.view.Surface;

public final class SessionComponents {
    public final BaseComponent component;
    public final DependencyBundle context;
    public final Observable3 stream;
    public final SideConfig left;
    public final SideConfig right;
    public final LensCoreStorageConfiguration storageConfiguration;
    public final SessionOptions options;
    public final ReportingMode reportingMode;
    public final ResourceManager resourceManager;
    public final EventSink eventSink;
    public final ResultListener config;
    public final Marker9 marker;
    public final SessionScheduler scheduler;
    public final TouchGestureListener gestureListener;
    public final ValueProvider3 provider;
    /**
     * Boxed Boolean and Integer fields are stored exactly as given, so they can be null and
     * unboxing them would then throw NullPointerException.
     */
    public final Boolean primaryFlag;
    public final Boolean secondaryFlag;
    public final Observable2 events;
    public final OutputSink sink;
    public final Boolean tertiaryFlag;
    public final Observable2 secondaryEvents;
    public final Boolean enabled;
    public final Boolean ready;
    public final Surface surface;
    public final Integer count;
    public final ValueProvider3 provider2;
    public final ProcessingPipeline pipeline;
    public final SessionHandle handle;
    public final Boolean flagD;
    public final Boolean flagE;
    public final Consumer2 consumer;
    public final Observable2 streamA;
    public final Observable2 streamB;
    public final EmptyMarker2 marker2;
    public final ComponentHolder holder;
    public final Boolean flagH;
    /**
     * Points at this instance and is the object that initProviders hands to every IndexedProvider.
     */
    public final SessionComponents self;
    /**
     * These four are not final because initProviders assigns them after the constructor has run
     * its assignments: first wraps index 1, second index 4, third index 5 and fourth index 3.
     */
    public Provider3 deferredFirst;
    public Provider3 deferredSecond;
    public Provider3 deferredThird;
    public Provider3 deferredFourth;

    public SessionComponents(
            DependencyBundle context,
            Observable3 stream,
            SideConfig left,
            SideConfig right,
            LensCoreStorageConfiguration storageConfiguration,
            SessionOptions options,
            ReportingMode reportingMode,
            ResourceManager resourceManager,
            EventSink eventSink,
            ResultListener config,
            ValueProvider3 provider,
            Marker9 marker,
            SessionScheduler scheduler,
            TouchGestureListener gestureListener,
            Boolean bool,
            Boolean bool2,
            Observable2 observable,
            OutputSink sink,
            BaseComponent baseComponent,
            Boolean bool3,
            Observable2 observable2,
            Boolean bool4,
            Boolean bool5,
            ValueProvider3 provider2,
            Surface surface,
            Integer num,
            ProcessingPipeline pipeline,
            SessionHandle handle,
            EmptyMarker2 marker2,
            ComponentHolder holder,
            Boolean flagD,
            Boolean flagE,
            Observable2 streamA,
            Observable2 streamB,
            Consumer2 consumer,
            Boolean flagH)
    {
        this.context = context;
        this.config = config;
        this.options = options;
        this.stream = stream;
        this.resourceManager = resourceManager;
        this.reportingMode = reportingMode;
        this.eventSink = eventSink;
        this.marker = marker;
        this.provider = provider;
        this.scheduler = scheduler;
        this.gestureListener = gestureListener;
        this.left = left;
        this.right = right;
        this.storageConfiguration = storageConfiguration;
        this.primaryFlag = bool;
        this.secondaryFlag = bool2;
        this.events = observable;
        this.sink = sink;
        this.tertiaryFlag = bool3;
        this.secondaryEvents = observable2;
        this.enabled = bool4;
        this.ready = bool5;
        this.surface = surface;
        this.count = num;
        this.provider2 = provider2;
        this.pipeline = pipeline;
        this.handle = handle;
        this.marker2 = marker2;
        this.holder = holder;
        this.flagD = flagD;
        this.flagE = flagE;
        this.streamA = streamA;
        this.streamB = streamB;
        this.flagH = flagH;
        this.consumer = consumer;
        this.component = baseComponent;
        // self has to be assigned before initProviders runs, because every IndexedProvider
        // receives self; calling it earlier would hand each provider null.
        this.self = this;

        // Initialize all DeferredProvider objects.
        this.initProviders();
    }

    /**
     * Public and not idempotent: calling it again replaces the four deferred fields with new
     * providers.
     */
    public final void initProviders() {
        Provider3 provider = new IndexedProvider(self, 1);
        // touches the static sentinel so the class is initialized first
        Object sentinel = DeferredProvider.SENTINEL;
        // The instanceof check stops a provider that is already deferred from being wrapped twice.
        deferredFirst = !(provider instanceof DeferredProvider) ? new DeferredProvider(provider) : provider;

        provider = new IndexedProvider(self, 0);
        if (provider instanceof DeferredProvider) {
        }

        provider = new IndexedProvider(self, 2);
        if (provider instanceof DeferredProvider) {
        }

        provider = new IndexedProvider(self, 4);
        deferredSecond = !(provider instanceof DeferredProvider) ? new DeferredProvider(provider) : provider;

        provider = new IndexedProvider(self, 5);
        deferredThird = !(provider instanceof DeferredProvider) ? new DeferredProvider(provider) : provider;

        provider = new IndexedProvider(self, 3);
        deferredFourth = !(provider instanceof DeferredProvider) ? new DeferredProvider(provider) : provider;

        provider = new IndexedProvider(self, 6);
        if (provider instanceof DeferredProvider) {
        }

        provider = new IndexedProvider(self, 7);
        if (provider instanceof DeferredProvider) {
        }

        provider = new IndexedProvider(self, 8);
        if (provider instanceof DeferredProvider) {
        }

        provider = new IndexedProvider(self, 9);
        if (provider instanceof DeferredProvider) {
        }
    }
}
