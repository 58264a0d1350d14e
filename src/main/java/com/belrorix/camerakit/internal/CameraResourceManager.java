/*
 * Holds four component providers, each built from a ResourceComponentProvider with an index and
 * wrapped in a CachingProvider, plus the marker, settings and two feature streams given to the
 * constructor. The constructor stores its arguments and then calls initialize, so the providers
 * exist before any method reads them. getFrameStream pulls the view-state stream from its provider
 * and binds it through AttachableBinder, and attach subscribes to that binding.
 */
package com.belrorix.camerakit.internal;

public final class CameraResourceManager implements DiagnosticsAttachable {

    public ValueProvider sessionProvider;

    public ValueProvider resultProvider;

    public ValueProvider viewStateProvider;

    public ValueProvider frameProvider;

    /**
     * Self reference passed to each ResourceComponentProvider together with its index.
     */
    public final CameraResourceManager component = this;

    public final SignalMarker signalMarker;

    public final ResourceSettings settings;

    public final FeatureHost firstStream;

    public final FeatureHost secondStream;

    @Override // com.belrorix.camerakit.internal.DiagnosticsAttachable
    public final FeatureHost getFrameStream() {
        // Reads the view-state provider, which initialize builds with index 2, and creates a new
        // binding on each call.
        ViewStateStream viewStateStream = (ViewStateStream) this.viewStateProvider.get();
        return AttachableBinder.createBinding(viewStateStream);
    }

    public CameraResourceManager(SignalMarker signalMarker, FeatureHost firstStream, FeatureHost secondStream, ResourceSettings settings) {
        this.signalMarker = signalMarker;
        this.settings = settings;
        this.firstStream = firstStream;
        this.secondStream = secondStream;
        // Must run after the fields are assigned, because the providers created there receive this
        // instance.
        initialize();
    }

    // Wraps each component provider so that its instance is created only once.
    public final void initialize() {
        ValueProvider frameSource = new ResourceComponentProvider(component, 1);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // Indices map to providers as 0 session, 1 frame, 2 view state, 3 result. A source that is
        // already a CachingProvider is kept as it is rather than wrapped twice.
        frameProvider = !(frameSource instanceof CachingProvider) ? new CachingProvider(frameSource) : frameSource;
        ValueProvider sessionSource = new ResourceComponentProvider(component, 0);
        sessionProvider = !(sessionSource instanceof CachingProvider) ? new CachingProvider(sessionSource) : sessionSource;
        ValueProvider resultSource = new ResourceComponentProvider(component, 3);
        resultProvider = !(resultSource instanceof CachingProvider) ? new CachingProvider(resultSource) : resultSource;
        ValueProvider viewStateSource = new ResourceComponentProvider(component, 2);
        viewStateProvider = !(viewStateSource instanceof CachingProvider) ? new CachingProvider(viewStateSource) : viewStateSource;
    }

    @Override // com.belrorix.camerakit.internal.DiagnosticsAttachable
    public final StreamHandle attach() {
        // Calls getFrameStream again on each attach, so each call subscribes to a new binding.
        return getFrameStream().subscribe();
    }
}
