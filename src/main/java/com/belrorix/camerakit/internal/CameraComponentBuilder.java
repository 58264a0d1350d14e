/*
 * Accumulates settings for a camera media component: layout ids in an immutable
 * LayoutConfiguration, an asynchronous inflation factory, paging and state streams, renderers, and
 * view-stub attachables keyed by placement. Every mutator stores its value here and then copies it
 * onto a CameraComponentBuilderImpl field through a cast of this. Any subclass other than that one
 * fails with ClassCastException. setAsyncLayoutInflaterFactory must run before attachMediaList or
 * attachAboveCarouselWidgets, which throw while the factory is unset. Both attach methods also
 * cast getContext() to SchedulingContext to obtain the schedulers for inflation.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;
import android.view.ViewStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import app.media.picker.LayoutResources;
import app.media.picker.ViewIdResources;

public abstract class CameraComponentBuilder extends ViewComponent {
    /**
     * Stays null until setAsyncLayoutInflaterFactory is called; the two attach methods read it.
     */
    public Function3 asyncLayoutInflaterFactory;
    /**
     * Maps each placement to the list of builders added for it; insertion order of placements is
     * preserved.
     */
    public final LinkedHashMap placementViewStubs;
    /**
     * Maps a carousel placement key to a replayed stream of the ViewGroup inflated for it.
     */
    public final LinkedHashMap stubAttachables;
    public final ConstantSubscription topSheetState;
    public final ConstantSubscription visibilityState;
    public final ArrayList pendingRenderers;
    public final ConstantSubscription isEnabledSignal;
    public final ConstantSubscription isLoadingSignal;
    public Observable2 loadingSignal;
    public final ConstantSubscription isDraggingSignal;
    public Observable2 nextPageSignal;
    /**
     * Never mutated in place; each change swaps in a new LayoutConfiguration.copy result and
     * mirrors it to the implementation's logger field.
     */
    public LayoutConfiguration config;

    /**
     * The gallery-picker flag is fixed to a single-false stream, while showEditForVideos comes
     * from the caller; the resulting settings replace lensRepository on the implementation.
     */
    public static void initMediaRepository(CameraComponentBuilder builder, ObservableProvider2 mediaRepository, ConstantSubscription showEditForVideos) {
        ConstantSubscription showGalleryPicker = Observable2.just(Boolean.FALSE);
        Intrinsics2.checkNotNullParameter(mediaRepository, "mediaRepository");
        MediaPickerSettings settings = new MediaPickerSettings(mediaRepository, showEditForVideos, showGalleryPicker, false);
        ((CameraComponentBuilderImpl) builder).lensRepository = settings;
    }

    public abstract CameraComponentBuilderImpl buildFeed(FeedSource source);

    public abstract CameraComponentBuilderImpl buildHeader(HeaderSource source);

    public abstract CameraComponentBuilderImpl buildRecents(RecentsSource source);

    public abstract CameraComponentBuilderImpl buildOverlay(Function3 f);

    /**
     * The same factory is also stored as the implementation's lensMapper, so both sides inflate
     * through one object.
     */
    public final CameraComponentBuilder setAsyncLayoutInflaterFactory(Function3 asyncLayoutInflaterFactory) {
        Intrinsics2.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        this.asyncLayoutInflaterFactory = asyncLayoutInflaterFactory;
        ((CameraComponentBuilderImpl) this).lensMapper = asyncLayoutInflaterFactory;
        return this;
    }

    public final CameraComponentBuilder attachMediaList(ObserverSubscription lifecycleOwnerCoroutineScope) {
        SchedulerProvider schedulers =
                ((SchedulingContext) getContext()).factory.create(((SchedulingContext) getContext()).owner, "");

        // The root layout comes from whatever config holds at call time, so layout changes must
        // precede this call.
        int root = this.config.root;
        Function3 factory = this.asyncLayoutInflaterFactory;
        if (factory == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("asyncLayoutInflaterFactory");
            throw null;
        }
        HandlerScheduler scheduler = schedulers.handlerScheduler();
        // Inflates the root layout as a ViewGroup on the handler scheduler, then applies
        // mainSchedulerLens on that scheduler; the stream is stored as the implementation's
        // zoomStream.
        Observable2 zoomStream = lifecycleOwnerCoroutineScope.compose(new AsyncInflateTransformer(root, ViewGroup.class, true, factory, scheduler, true, false, false)).compose(ViewRxUtils.mainSchedulerLens(schedulers.handlerScheduler()));
        ((CameraComponentBuilderImpl) this).zoomStream = zoomStream;
        return this;
    }

    public final void attachAboveCarouselWidgets(ViewStub anchor) {
        SchedulingContext context = (SchedulingContext) getContext();
        SchedulerProvider schedulers =
                context.factory.create(context.owner, "CameraComponent.attachAboveCarouselWidgetsTo");

        // A second call overwrites the ABOVE_CAROUSEL entry, so only the latest anchor stays in
        // effect.
        Object key = CarouselPlacement.ABOVE_CAROUSEL;
        Observable2 anchorStream = Observable2.just(anchor);
        int layout = LayoutResources.layout18;
        Function3 factory = this.asyncLayoutInflaterFactory;
        if (factory == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("asyncLayoutInflaterFactory");
            throw null;
        }
        // Subscribing, unsubscribing and observing all use the handler scheduler, and
        // replay().autoConnect() inflates once on the first subscriber while later subscribers get
        // the same view.
        stubAttachables.put(key, anchorStream.compose(new AsyncInflateTransformer(layout, ViewGroup.class, true, factory, null, true, false, false)).subscribeOn(schedulers.handlerScheduler()).unsubscribeOn(schedulers.handlerScheduler()).observeOn(schedulers.handlerScheduler()).replay().autoConnect());
        LinkedHashMap stubAttachables = this.stubAttachables;
        CameraComponentBuilderImpl this_renderer = (CameraComponentBuilderImpl) this;
        stubAttachables.getClass();
        // The implementation receives this map itself, not a copy, so later puts show up on its
        // attributes field too.
        this_renderer.attributes = stubAttachables;
    }

    public final void addViewStubAttachables(BaseHandler layoutPlacement, ViewStubAttachableBuilder... viewStubAttachableBuilder) {
        ArrayList<ViewStubAttachableBuilder> arrayList;
        Intrinsics2.checkNotNullParameter(layoutPlacement, "layoutPlacement");
        Intrinsics2.checkNotNullParameter(viewStubAttachableBuilder, "viewStubAttachableBuilder");
        LinkedHashMap<BaseHandler, ArrayList> linkedHashMap = placementViewStubs;

        // Gets or creates the list for the placement, so calls accumulate: adding one builder and
        // then two for the same placement leaves a list of three.
        arrayList = linkedHashMap.get(layoutPlacement);
        if (arrayList == null) {
            arrayList = new ArrayList();
            linkedHashMap.put(layoutPlacement, arrayList);
        }
        List<ViewStubAttachableBuilder> builders = Arrays.asList(viewStubAttachableBuilder);
        arrayList.addAll(builders);
        LinkedHashMap<BaseHandler, ArrayList> linkedHashMap2 = placementViewStubs;
        CameraComponentBuilderImpl this_renderer = (CameraComponentBuilderImpl) this;
        linkedHashMap2.getClass();
        // Shares the live map with the implementation's metadata field.
        this_renderer.metadata = linkedHashMap2;
    }

    public final void addRenderer(ComponentRenderer renderer) {
        ArrayList arrayList = pendingRenderers;
        // Renderers keep call order, and the implementation's listeners field points at this same
        // list.
        arrayList.add(renderer);
        ArrayList<ComponentRenderer> renderers = arrayList;
        CameraComponentBuilderImpl this_renderer = (CameraComponentBuilderImpl) this;
        renderers.getClass();
        this_renderer.listeners = renderers;
    }

    /**
     * Discards the current config, including any root layout, and rebuilds from EMPTY through
     * three copies. Each copy passes four nulls and a mask, and each result is republished to
     * logger. It also turns night mode and auto focus on and restores the default media settings.
     */
    public final CameraComponentBuilder resetConfig() {
        config = LayoutConfiguration.EMPTY;
        ((CameraComponentBuilderImpl) this).logger = this.config;
        this.config = LayoutConfiguration.copy(config, null, null, null, null, 32759);
        ((CameraComponentBuilderImpl) this).logger = this.config;
        this.config = LayoutConfiguration.copy(config, null, null, null, null, 32735);
        ((CameraComponentBuilderImpl) this).logger = this.config;
        this.config = LayoutConfiguration.copy(config, null, null, null, null, 32703);
        ((CameraComponentBuilderImpl) this).logger = this.config;
        // The same Boolean true instance backs both the night-mode and the auto-focus flag.
        Boolean bool = true;
        bool.getClass();
        ((CameraComponentBuilderImpl) this).enableNightMode = bool;
        ((CameraComponentBuilderImpl) this).enableAutoFocus = bool;
        ((CameraComponentBuilderImpl) this).lensRepository = DefaultMediaSettings.INSTANCE;
        return this;
    }

    public final CameraComponentBuilder concatSignal(Observable2 signal) {
        Intrinsics2.checkNotNullParameter(signal, "signal");
        // Concatenation appends, so items arrive in order: the initial false first, then each
        // added signal's items once the one before it completes.
        nextPageSignal = nextPageSignal.concatWith(signal);
        ((CameraComponentBuilderImpl) this).statusStream = nextPageSignal;
        return this;
    }

    public final void setDefaultStatus() {
        // Only the third slot changes, to view14; the other slots are passed as null together with
        // the mask.
        this.config = LayoutConfiguration.copy(config, null, null, ViewIdResources.view14, null, 32759);
        ((CameraComponentBuilderImpl) this).logger = config;
    }

    public final void setLayoutInflater(Function3 layoutInflater) {
        // The first and fourth slots are set to view7 and view10; the layoutInflater argument
        // itself goes to focusMapper, not into config.
        this.config = LayoutConfiguration.copy(config, ViewIdResources.view7, null, null, ViewIdResources.view10, 24573);
        ((CameraComponentBuilderImpl) this).logger = this.config;
        ((CameraComponentBuilderImpl) this).focusMapper = layoutInflater;
    }

    /**
     * Each call installs a fresh TouchObserver as the viewport, replacing any earlier one.
     */
    public final CameraComponentBuilder createTouchObserver() {
        ((CameraComponentBuilderImpl) this).viewport = new TouchObserver();
        return this;
    }

    public final CameraComponentBuilder setRefreshState() {
        // Sets only the second slot, to view17.
        this.config = LayoutConfiguration.copy(config, null, ViewIdResources.view17, null, null, 32763);
        ((CameraComponentBuilderImpl) this).logger = config;
        return this;
    }

    public CameraComponentBuilder() {
        LayoutConfiguration layoutConfiguration = LayoutConfiguration.DEFAULT;
        // Initialization runs before any field is assigned.
        BuilderInit.ensureInitialized();
        // Starts from DEFAULT, whereas resetConfig starts from EMPTY.
        config = layoutConfiguration;
        // Every state stream starts as a one-item stream: visibility shows all items, and the
        // other signals emit false.
        visibilityState = Observable2.just(CarouselVisibility.ALL_ITEMS_VISIBLE);
        topSheetState = Observable2.just(false);
        isEnabledSignal = Observable2.just(false);
        isLoadingSignal = Observable2.just(false);
        loadingSignal = Observable2.just(false);
        nextPageSignal = Observable2.just(false);
        isDraggingSignal = Observable2.just(false);
        pendingRenderers = new ArrayList();
        placementViewStubs = new LinkedHashMap();
        stubAttachables = new LinkedHashMap();
    }
}
