/*
 * Builds an audio component and pairs it with an event mapper when invoke() is called. The seven
 * constructor values are only stored, and each invoke() call builds a new builder from them.
 * invoke() first sets the builder to a disabled default, then overrides the mapper, input and
 * state with the stored values. It sets enabled only when the flag is true. The input is the
 * source wrapped in an "AudioBuilder" track. The state combines the results mapped from the source
 * with the state observable. The built component is returned in a ComponentBundle together with an
 * AudioEventMapper that wraps the stored factory.
 */
package com.belrorix.camerakit.internal;

public final class AudioComponentProvider
        extends LambdaBase implements ValueProvider3 {
    public final ProxyComponentBase parentComponent;
    public final UnaryMapper mapper;
    public final boolean enabled;
    public final Observable2 source;
    public final TrackProvider resources;
    public final Observable2 stateObservable;
    public final UnaryMapper factory;

    /**
     * Checks that mapper is not null, then casts whatever mapper.map(value) returns to
     * ObservableSource2, so a mapper that returns another type fails with ClassCastException.
     */
    public static final ObservableSource2 invokeMapper(UnaryMapper mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (ObservableSource2) mapper.map(value);
    }

    public AudioComponentProvider(AudioParentComponent parentComponent,
                           UnaryMapper mapper,
                           boolean enabled,
                           Observable2 source,
                           TrackProvider resources,
                           Observable2 stateObservable,
                           UnaryMapper factory) {
        super(0);
        this.parentComponent = parentComponent;
        this.mapper = mapper;
        this.enabled = enabled;
        this.source = source;
        this.resources = resources;
        this.stateObservable = stateObservable;
        this.factory = factory;
    }

    @Override
    public final ComponentBundle invoke() {
        ProxyComponentBase parentComponent = this.parentComponent;
        Intrinsics2.checkNotNullParameter(parentComponent, "parentComponent");
        // The builder starts disabled, with both streams emitting a single false and the ignore
        // action as its mapper. The mapper, input and state are replaced further down on every
        // call, so only the enabled default can last.
        AudioComponentBuilder builder = new AudioComponentBuilder();
        builder.parentComponent = parentComponent;
        Boolean disabled = Boolean.FALSE;
        disabled.getClass();
        builder.enabled = disabled;
        builder.input = Observable2.just(disabled);
        builder.state = Observable2.just(disabled);
        builder.mapper = IgnoreEventAction.INSTANCE;
        UnaryMapper mapper = this.mapper;
        boolean enabled = this.enabled;
        Observable2 source = this.source;
        TrackProvider resources = this.resources;
        Observable2 stateObservable = this.stateObservable;
        // getClass() acts as a null check, so a null mapper throws NullPointerException here
        // rather than being stored in the builder.
        mapper.getClass();
        builder.mapper = mapper;
        // When enabled is false, the Boolean.FALSE set above stays in place.
        if (enabled) {
            Boolean enabledValue = Boolean.TRUE;
            enabledValue.getClass();
            builder.enabled = enabledValue;
        }

        builder.input = TrackedObservables.track(source, resources.createTrack("AudioBuilder"));
        UnaryMapper resultMapper = JobResultMapper.INSTANCE;
        // Each value of the source is turned into an inner source by JobResultMapper, which gives
        // the results stream used for the state.
        Observable2 results = source.mapToSource(value -> invokeMapper(resultMapper, value));
        LifecycleOrReducer reducer = LifecycleOrReducer.INSTANCE;
        Intrinsics2.checkNotNullParameter(stateObservable, "observable2");
        // The state combines the latest value of the results stream and the latest value of
        // stateObservable through LifecycleOrReducer.
        builder.state = Observable2.combineLatest(results, stateObservable, new BiFunctionAdapter(reducer));
        // The cast assumes the builder produces a DiagnosticsAttachable; any other type throws
        // ClassCastException.
        DiagnosticsAttachable component = (DiagnosticsAttachable) builder.build();
        AudioEventMapper eventMapper = new AudioEventMapper(this.factory);
        return new ComponentBundle(component, eventMapper);
    }
}
