/*
 * Wires a camera session. It stores the many flags, streams and services given to its constructor
 * and builds fifteen component providers keyed by index, each wrapped in a CachingProvider.
 * getFrameStream defers building its stream through a lambda and composes the result with a track
 * named "observe" from the track provider; attach subscribes to that. The deferred stream merges
 * the marker's events, after skipValues, with a binding of the carousel presenter. The constructor
 * stores every field before it calls initialize, because each provider receives this instance.
 */
package com.belrorix.camerakit.internal;

public final class CameraSessionController implements DiagnosticsAttachable {

    /**
     * Each provider field starts as null and is assigned only in initialize, so reading one before
     * the constructor calls initialize finds null.
     */
    public ValueProvider sessionProvider;
    public ValueProvider trackProvider;
    public ValueProvider markerProvider;
    public ValueProvider frameProvider;
    public ValueProvider stateProvider;
    public ValueProvider lensProvider;
    public ValueProvider selectionProvider;
    public ValueProvider closeProvider;
    public ValueProvider viewModelProvider;
    public ValueProvider outcomeProvider;
    public ValueProvider resultProvider;
    public ValueProvider metricsProvider;
    public ValueProvider configProvider;
    public ValueProvider scrollProvider;
    public ValueProvider carouselPresenterProvider;

    /**
     * Self reference passed to each SessionComponentProvider together with its index.
     */
    public final CameraSessionController component = this;

    public final Marker14 marker;

    /**
     * firstFlag to sixthFlag are boxed Booleans stored without null checks, so any of them may
     * hold null.
     */
    public final Boolean firstFlag;

    public final Boolean secondFlag;

    /**
     * firstStream to twelfthStream are stored exactly as passed, with no null checks.
     */
    public final FeatureHost firstStream;

    public final FeatureHost secondStream;

    public final FeatureHost thirdStream;

    public final SessionSettings settings;

    public final ChildrenProtectionProvider childrenProtectionProvider;

    public final ChildrenProtectionProvider secondChildrenProtectionProvider;

    public final Boolean thirdFlag;

    public final FeatureHost fourthStream;

    public final FeatureHost fifthStream;
    public final LayoutConfiguration2 layoutConfiguration;
    public final StreamTransformer transformer;
    public final Consumer2 consumer;
    public final Boolean fourthFlag;
    public final Boolean fifthFlag;
    public final FeatureHost sixthStream;
    public final FeatureHost seventhStream;
    public final FeatureHost eighthStream;
    public final Boolean sixthFlag;
    public final FeatureHost ninthStream;
    public final FeatureHost tenthStream;
    public final FeatureHost eleventhStream;
    public final ServiceCallback serviceCallback;
    public final FeatureHost twelfthStream;
    public final SessionServices services;
    public final Mapper mapper;
    public final SessionHandler handler;
    public final SessionEnvironment environment;

    /**
     * Takes the controller as a parameter and is called from the lambda in getFrameStream, so both
     * providers are read each time that lambda runs. initialize must already have run, or the
     * provider fields are null.
     */
    public static final StreamSource buildStream(CameraSessionController controller) {
        NullChecks2.checkNotNull(controller, "this$0");
        // markerProvider was built with index 0 in initialize; its events pass through skipValues
        // before the merge.
        FeatureHost markers = ObservableExtensions.skipValues(((TypedMarker) controller.markerProvider.get()).events());
        // carouselPresenterProvider was built with index 5, and its presenter is bound through
        // AttachableBinder so it can be merged with the marker events.
        CarouselPresenter carouselPresenter = (CarouselPresenter) controller.carouselPresenterProvider.get();
        return FeatureHost.merge(markers, AttachableBinder.createBinding(carouselPresenter)).asSource();
    }

    // Wraps each component provider so that its instance is created only once.
    public final void initialize() {
        // Index to provider: 0 marker, 1 session, 2 track, 3 state, 4 frame, 5 carousel presenter,
        // 6 selection, 7 lens, 8 close, 9 scroll, 10 view model, 11 outcome, 12 result, 13
        // metrics, 14 config. Changing an index changes which component a field yields.
        ValueProvider sessionSource = new SessionComponentProvider(component, 1);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // A source that is already a CachingProvider is kept; otherwise it is wrapped. The same
        // rule is applied to each of the fifteen sources below.
        sessionProvider = !(sessionSource instanceof CachingProvider) ? new CachingProvider(sessionSource) : sessionSource;
        ValueProvider trackSource = new SessionComponentProvider(component, 2);
        trackProvider = !(trackSource instanceof CachingProvider) ? new CachingProvider(trackSource) : trackSource;
        ValueProvider markerSource = new SessionComponentProvider(component, 0);
        markerProvider = !(markerSource instanceof CachingProvider) ? new CachingProvider(markerSource) : markerSource;
        ValueProvider frameSource = new SessionComponentProvider(component, 4);
        frameProvider = !(frameSource instanceof CachingProvider) ? new CachingProvider(frameSource) : frameSource;
        ValueProvider stateSource = new SessionComponentProvider(component, 3);
        stateProvider = !(stateSource instanceof CachingProvider) ? new CachingProvider(stateSource) : stateSource;
        ValueProvider lensSource = new SessionComponentProvider(component, 7);
        lensProvider = !(lensSource instanceof CachingProvider) ? new CachingProvider(lensSource) : lensSource;
        ValueProvider selectionSource = new SessionComponentProvider(component, 6);
        selectionProvider = !(selectionSource instanceof CachingProvider) ? new CachingProvider(selectionSource) : selectionSource;
        ValueProvider closeSource = new SessionComponentProvider(component, 8);
        closeProvider = !(closeSource instanceof CachingProvider) ? new CachingProvider(closeSource) : closeSource;
        ValueProvider viewModelSource = new SessionComponentProvider(component, 10);
        viewModelProvider = !(viewModelSource instanceof CachingProvider) ? new CachingProvider(viewModelSource) : viewModelSource;
        ValueProvider outcomeSource = new SessionComponentProvider(component, 11);
        outcomeProvider = !(outcomeSource instanceof CachingProvider) ? new CachingProvider(outcomeSource) : outcomeSource;
        ValueProvider resultSource = new SessionComponentProvider(component, 12);
        resultProvider = !(resultSource instanceof CachingProvider) ? new CachingProvider(resultSource) : resultSource;
        ValueProvider metricsSource = new SessionComponentProvider(component, 13);
        metricsProvider = !(metricsSource instanceof CachingProvider) ? new CachingProvider(metricsSource) : metricsSource;
        ValueProvider configSource = new SessionComponentProvider(component, 14);
        configProvider = !(configSource instanceof CachingProvider) ? new CachingProvider(configSource) : configSource;
        ValueProvider scrollSource = new SessionComponentProvider(component, 9);
        scrollProvider = !(scrollSource instanceof CachingProvider) ? new CachingProvider(scrollSource) : scrollSource;
        ValueProvider carouselPresenterSource = new SessionComponentProvider(component, 5);
        carouselPresenterProvider = !(carouselPresenterSource instanceof CachingProvider) ? new CachingProvider(carouselPresenterSource) : carouselPresenterSource;
    }

    @Override // com.belrorix.camerakit.internal.DiagnosticsAttachable
    public final StreamHandle attach() {
        // Calls getFrameStream again on each attach and subscribes to what it returns.
        return getFrameStream().subscribe();
    }

    @Override // com.belrorix.camerakit.internal.DiagnosticsAttachable
    public final ObservedStream getFrameStream() {
        // The lambda passes this controller to buildStream. The track comes from the track
        // provider built with index 2, is named "observe" and is applied through compose as a
        // transformer.
        return FeatureHost.defer(() -> buildStream(this)).compose(((TrackProvider) this.trackProvider.get()).createTrack("observe").asTransformer());
    }

    /**
     * Parameter order differs from field order, and each argument is matched to its field by name
     * in the assignments below, so callers must follow this parameter order and not the field
     * order.
     */
    public CameraSessionController(Marker14 marker, FeatureHost fourthStream, FeatureHost fifthStream, StreamTransformer transformer, Boolean fifthFlag, FeatureHost sixthStream, FeatureHost seventhStream, SessionSettings settings, SessionHandler handler, FeatureHost ninthStream, Consumer2 consumer, FeatureHost tenthStream, SessionEnvironment environment, SessionServices services, Boolean sixthFlag, Mapper mapper, FeatureHost secondStream, FeatureHost firstStream, LayoutConfiguration2 layoutConfiguration, FeatureHost eighthStream, Boolean fourthFlag, Boolean secondFlag, Boolean firstFlag, FeatureHost eleventhStream, ServiceCallback serviceCallback, ChildrenProtectionProvider childrenProtectionProvider, FeatureHost thirdStream, FeatureHost twelfthStream, ChildrenProtectionProvider secondChildrenProtectionProvider, Boolean thirdFlag) {
        this.marker = marker;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstStream = firstStream;
        this.secondStream = secondStream;
        this.thirdStream = thirdStream;
        this.settings = settings;
        this.childrenProtectionProvider = childrenProtectionProvider;
        this.secondChildrenProtectionProvider = secondChildrenProtectionProvider;
        this.thirdFlag = thirdFlag;
        this.fourthStream = fourthStream;
        this.fifthStream = fifthStream;
        this.layoutConfiguration = layoutConfiguration;
        this.transformer = transformer;
        this.consumer = consumer;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthStream = sixthStream;
        this.seventhStream = seventhStream;
        this.eighthStream = eighthStream;
        this.sixthFlag = sixthFlag;
        this.ninthStream = ninthStream;
        this.tenthStream = tenthStream;
        this.eleventhStream = eleventhStream;
        this.serviceCallback = serviceCallback;
        this.twelfthStream = twelfthStream;
        this.services = services;
        this.mapper = mapper;
        this.handler = handler;
        this.environment = environment;
        // Runs last, so every field is set before the providers that receive this instance are
        // created.
        initialize();
    }
}
