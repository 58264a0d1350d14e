/*
 * Maps a carousel component to a video editor when the layout sets an editor view stub id and an
 * editor module exists. createEditor wires a component built from carouselFactory to the views
 * that stub id finds in carouselSource, to the visibility stream and to the session config. It
 * then hands that component, a registry track and the playback dispatcher to a
 * CarouselVisibilityController. Carousel visibility changes feed updateControlAppearance, which
 * emits show or hide control events on the shared subject.
 */
package com.belrorix.camerakit.internal;

public final class CarouselEditorMapper extends LambdaBase implements Function1 {
    public final LayoutConfiguration editorConfig;
    public final EditorModule editorModule;
    public final ProxyComponentBase carouselFactory;
    public final FeatureHost carouselSource;
    public final FeatureHost visibilityStream;
    public final SessionConfig sessionConfig;
    public final TrackProvider componentRegistry;
    public final Consumer2 playbackDispatcher;
    public final FeatureHost itemsSource;
    public final AudioSubject controlAppearanceSubject;

    public CarouselEditorMapper(CarouselFactory carouselFactory, LayoutConfiguration layoutConfiguration, EditorModule editorModule, SessionConfig sessionConfig, TrackProvider editorComponentRegistry, FeatureHost carouselSource, FeatureHost visibilityStream, FeatureHost itemsSource, Consumer2 playbackDispatcher, AudioSubject audioSubject) {
        super(1);
        this.editorConfig = layoutConfiguration;
        this.editorModule = editorModule;
        this.carouselFactory = carouselFactory;
        this.carouselSource = carouselSource;
        this.visibilityStream = visibilityStream;
        this.sessionConfig = sessionConfig;
        this.componentRegistry = editorComponentRegistry;
        this.playbackDispatcher = playbackDispatcher;
        this.itemsSource = itemsSource;
        this.controlAppearanceSubject = audioSubject;
    }

    /**
     * Emits ShowControlEvent when the carousel is visible and HideControlEvent otherwise, each
     * carrying the empty data provider. A null flag fails the expression check.
     */
    public static final void updateControlAppearance(AudioSubject audioSubject, Boolean bool) {
        NullChecks2.checkNotNullParameter(audioSubject, "$internalControlAppearanceSubject");
        NullChecks2.checkNotNullExpressionValue(bool, "carouselVisible");
        audioSubject.emit(bool.booleanValue() ? new ShowControlEvent(EmptyDataProvider.INSTANCE) : new HideControlEvent(EmptyDataProvider.INSTANCE));
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ProxyComponentBase, and any other type throws ClassCastException.
        return createEditor((ProxyComponentBase) obj);
    }

    public final Editor createEditor(ProxyComponentBase proxyComponentBase) {
        NullChecks2.checkNotNullParameter(proxyComponentBase, "carouselComponent");
        final LayoutConfiguration layoutConfiguration = this.editorConfig;
        final EditorModule editorModule = this.editorModule;
        final ProxyComponentBase carouselFactory = this.carouselFactory;
        final FeatureHost carouselSource = this.carouselSource;
        final FeatureHost visibilityStream = this.visibilityStream;
        final SessionConfig sessionConfig = this.sessionConfig;
        final TrackProvider componentRegistry = this.componentRegistry;
        final Consumer2 playbackDispatcher = this.playbackDispatcher;
        FeatureHost itemsSource = this.itemsSource;
        // The subject is held in a final local so the visibility lambda below can capture it.
        final AudioSubject audioSubject = this.controlAppearanceSubject;
        Logger2.logger.d("");
        // Without a view stub id or an editor module there is no editor to show.
        Number num = layoutConfiguration.videoEditorViewStubIdRes;
        if (num != null) {
            int intValue = num.intValue();
            if (editorModule != null) {
                LensComponentBuilder lensComponentBuilder = ComponentBuilder5.createComponent(carouselFactory).withViewSource(ViewRxUtils.observeViews(intValue, carouselSource, null));
                // The builder returned by withViewSource is cast to BaseView, and its secondary
                // stream and config are set on that same object before it reaches the controller.
                BaseView baseView = (BaseView) lensComponentBuilder;
                baseView.secondary = DependencyFactory.wrap(visibilityStream);
                baseView.config = sessionConfig;
                // Each call creates a new track named videoEditorBuilder from the registry.
                PlaybackControl track = componentRegistry.createTrack("videoEditorBuilder");
                Consumer2 visibilityConsumer = given -> updateControlAppearance(audioSubject, (Boolean) given);
                return new CarouselVisibilityController(playbackDispatcher, visibilityConsumer, baseView, editorModule, itemsSource, track);
            }
        }
        // Without a stub id or an editor module, the shared empty callback is returned instead of
        // an editor.
        return Function1Registry.emptyCallback;
    }
}
