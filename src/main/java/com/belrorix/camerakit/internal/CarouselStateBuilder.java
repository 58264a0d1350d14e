/*
 * Assembles the carousel's reactive pipeline from a CarouselView each time invoke runs. View
 * sources become streams: preview clicks, list scroll states, tap and adapter events, lens and
 * camera-session selections, layout changes, visibility and, when enabled, recents scrolling.
 * These feed one shared actions stream plus derived scroll, layout and recents action streams,
 * which are merged, cut off at a matching lifecycle event and switch-mapped through
 * CarouselStateMapper. Preview clicks join beside that, and the result is shared. The list view
 * and adapter must be set before invoke runs.
 */
package com.belrorix.camerakit.internal;

import android.widget.ImageView;

import resources.Dimens;

public final class CarouselStateBuilder extends LambdaBase implements Function0 {
    public final CarouselView carouselView;

    /**
     * Each static helper below is the body of one stream lambda in invoke: it rejects a null
     * function, calls it with the item, or both items for the BinaryMapper ones, and casts the
     * result; for filter stages the Boolean is unboxed, so a null result fails with
     * NullPointerException.
     */
    public static final boolean filterCarouselEvent(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (Boolean) function3.invoke(obj);
    }

    public static final StreamSource flatMapCarouselTap(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (StreamSource) function3.invoke(obj);
    }

    /**
     * The function's result is discarded; this helper serves a doOnNext stage, where only the
     * call's side effect matters.
     */
    public static final void onAdapterEvent(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        function3.invoke(obj);
    }

    public static final ActionSource mapToActionSource(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (ActionSource) function3.invoke(obj);
    }

    public static final StreamSource flatMapScrollAction(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (StreamSource) function3.invoke(obj);
    }

    public static final PreviewClickEvent mapPreviewClick(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (PreviewClickEvent) function3.invoke(obj);
    }

    /**
     * compareCarouselEvents and compareLensIds feed distinctUntilChanged, so true means the two
     * items count as the same and the later one is dropped.
     */
    public static final boolean compareCarouselEvents(BinaryMapper binaryMapper, Object obj, Object obj2) {
        Intrinsics2.checkNotNullParameter(binaryMapper, "");
        return (Boolean) binaryMapper.map(obj, obj2);
    }

    public static final Boolean mapScrollState(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (Boolean) function3.invoke(obj);
    }

    public static final boolean compareLensIds(BinaryMapper binaryMapper, Object obj, Object obj2) {
        Intrinsics2.checkNotNullParameter(binaryMapper, "");
        return (Boolean) binaryMapper.map(obj, obj2);
    }

    public static final boolean filterRecentsScroll(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (Boolean) function3.invoke(obj);
    }

    public static final boolean filterByFlag(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (Boolean) function3.invoke(obj);
    }

    public static final RecentsState mapRecentsState(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (RecentsState) function3.invoke(obj);
    }

    public static final StreamSource flatMapRecentsAction(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (StreamSource) function3.invoke(obj);
    }

    public static final StreamSource switchMapLayoutChange(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (StreamSource) function3.invoke(obj);
    }

    public static final boolean filterScrollEvent(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (Boolean) function3.invoke(obj);
    }

    public static final ScrollEvent mapScrollEvent(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (ScrollEvent) function3.invoke(obj);
    }

    public static final LayoutEvent mapLayoutEvent(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (LayoutEvent) function3.invoke(obj);
    }

    public static final StreamSource flatMapCarouselEvent(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (StreamSource) function3.invoke(obj);
    }

    public static final boolean filterSelectedItem(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (Boolean) function3.invoke(obj);
    }

    public static final VisibilityEvent mapVisibility(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (VisibilityEvent) function3.invoke(obj);
    }

    public static final LayoutAction mapLayoutAction(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (LayoutAction) function3.invoke(obj);
    }

    public static final boolean filterLifecycle(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (Boolean) function3.invoke(obj);
    }

    public static final StreamSource switchMapCarouselState(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (StreamSource) function3.invoke(obj);
    }

    public static final StreamSource flatMapSelection(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (StreamSource) function3.invoke(obj);
    }

    /**
     * Every call builds a new, independent pipeline from fresh observables; nothing is cached
     * between calls.
     */
    @Override
    public final Observable2 invoke() {
        ImageView previewView = this.carouselView.previewView;
        Observable2 previewClicks;
        // Without a preview image, previewClicks falls back to EmptyCompletable.INSTANCE, so the
        // final merge always receives a non-null source.
        if (previewView != null) {
            Observable2 clicks = new ViewClickObservable(previewView);
            Function3 clickMapper = PreviewClickMapper.INSTANCE;
            previewClicks = clicks.map(value -> mapPreviewClick(clickMapper, value));
        } else {
            previewClicks = null;
        }
        if (previewClicks == null) {
            previewClicks = EmptyCompletable.INSTANCE;
        }
        int dimensionPixelSize = this.carouselView.getResources().getDimensionPixelSize(Dimens.carouselItemSize);
        int dimensionPixelSize2 = this.carouselView.getResources().getDimensionPixelSize(Dimens.carouselItemMargin);
        CarouselView view = this.carouselView;
        float snapRatio = view.carouselSettings.snapRatio;
        CarouselListView listView = view.carouselListView;
        // The list view is re-read from carouselView before each use; if it is unset,
        // throwUninitializedPropertyAccessException is called and the throw null after it makes
        // sure the method leaves with an exception either way. The same guard recurs below for the
        // list and the adapter.
        if (listView == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("carouselListView");
            throw null;
        }
        // Offset is item size minus item margin in pixels, e.g. a 72 px item with an 8 px margin
        // gives 64 px for RecyclerScrollObservable.
        int scrollOffset = dimensionPixelSize - dimensionPixelSize2;
        // bound serves as both limits: 0 in the negative branch, 0.5 once the value is known
        // non-negative. Traced: -0.2 becomes 0, 0.8 becomes 0.5, 0.3 is kept. NaN fails both
        // comparisons and passes through unchanged.
        float bound = 0.0F;
        // Clamps the snap ratio to [0, 0.5]
        if (!(snapRatio < 0.0F)) {
            bound = 0.5F;
            if (snapRatio > 0.5F) {
                snapRatio = bound;
            }
        } else {
            snapRatio = bound;
        }
        Observable2 scrollStream = new RecyclerScrollObservable(listView, scrollOffset, snapRatio).share();
        int dimensionPixelSize3 = this.carouselView.getResources().getDimensionPixelSize(Dimens.carouselScrollThreshold);
        CarouselListView listView2 = this.carouselView.carouselListView;
        if (listView2 == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("carouselListView");
            throw null;
        }
        // Shared because FilterMapStage reads it and the final merge also subscribes to it through
        // skipValues; the pixel threshold comes from carouselScrollThreshold.
        SharedObservable thresholdScrolls = new RecyclerViewScrollObservable2(listView2, dimensionPixelSize3).share();
        CarouselListView listView3 = this.carouselView.carouselListView;
        if (listView3 == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("carouselListView");
            throw null;
        }
        Observable2 scrollStates = new RecyclerViewScrollObservable(listView3);
        Function3 selectionFilter = ItemSelectionMapper.INSTANCE;
        // Shared for the same reason: CarouselSelectionMapper reads it for each selection, and the
        // final merge also holds a subscription to it.
        SharedObservable selectedItems = scrollStates.filter(value -> filterSelectedItem(selectionFilter, value)).share();
        // Lens selections and camera-session items are merged so both pass through
        // CarouselSelectionMapper, and flatMap lets each one expand into several actions.
        Observable2 selections = Observable2.merge(this.carouselView.lensSelection(), this.carouselView.cameraSession());
        Function3 selectionMapper = new CarouselSelectionMapper(selectedItems, this.carouselView);
        Observable2 selectionActions = selections.flatMap(value -> flatMapSelection(selectionMapper, value));
        CarouselListView listView4 = this.carouselView.carouselListView;
        if (listView4 == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("carouselListView");
            throw null;
        }
        FlushHandle flushhandle = listView4.events;
        // getClass() only forces a NullPointerException here if the events handle is null, before
        // it is wrapped; the adapter's handle below gets the same check.
        flushhandle.getClass();
        Observable2 listEvents = new EventsObservable(flushhandle);
        Function3 eventFilter = new CarouselEventFilter(this.carouselView);
        Observable2 filteredEvents = listEvents.filter(value -> filterCarouselEvent(eventFilter, value));
        Function3 tapHandler = new CarouselTapHandler(this.carouselView);
        Observable2 tapActions = filteredEvents.flatMap(value -> flatMapCarouselTap(tapHandler, value));
        BinaryMapper lensIdEquality = LensIdEquality.INSTANCE;
        // For example, two taps in a row whose results LensIdEquality judges equal yield one
        // action.
        DistinctObservable distinctTaps = tapActions.distinctUntilChanged((first, second) -> compareLensIds(lensIdEquality, first, second));
        CarouselAdapter adapter = this.carouselView.carouselAdapter;
        if (adapter == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("carouselAdapter");
            throw null;
        }
        FlushHandle flushhandle2 = adapter.adapterEvents;
        flushhandle2.getClass();
        Observable2 adapterEvents = new EventsObservable(flushhandle2);
        Function3 loadingMapper = new CarouselLoadingMapper(this.carouselView);
        // Adapter events reach the merge only after CarouselLoadingMapper has handled each one in
        // doOnNext, and then through ObservableExtensions.skipValues.
        Observable2 carouselEvents = Observable2.mergeArray(distinctTaps,
                ObservableExtensions.skipValues(adapterEvents.doOnNext(value -> onAdapterEvent(loadingMapper, value))),
                selectionActions);
        Function3 actionSourceMapper = CarouselActionMapper.INSTANCE;
        // Shared because three consumers subscribe: the scroll-action flatMap, the zip with scroll
        // events and the final merge; without it each would re-subscribe to taps, adapter events
        // and selections.
        Observable2 actions = carouselEvents.mapToSource(value -> mapToActionSource(actionSourceMapper, value)).share();
        CarouselListView listView5 = this.carouselView.carouselListView;
        if (listView5 == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("carouselListView");
            throw null;
        }
        // Shared because FilterMapStage reads it together with thresholdScrolls, and the final
        // merge also subscribes to it.
        SharedObservable carouselScrolls = new CarouselScrollObservable(listView5).share();
        Function3 scrollActionMapper = new FilterMapStage(thresholdScrolls, carouselScrolls);
        Observable2 scrollActions = actions.flatMap(value -> flatMapScrollAction(scrollActionMapper, value));
        CarouselView recentsView = this.carouselView;
        Observable2 recentsActions;
        // Recents handling is built only when the settings enable it; otherwise recentsActions is
        // EmptyCompletable.INSTANCE and the merge array still has nine entries.
        if (recentsView.carouselSettings.enableRecents) {
            // The same flag object goes to FlagFilter and RecentsActionMapper, and a new one is
            // made on each invoke.
            SerializableFlag serializableFlag = new SerializableFlag();
            CarouselListView recentsListView = recentsView.carouselListView;
            if (recentsListView == null) {
                Intrinsics2.throwUninitializedPropertyAccessException("carouselListView");
                throw null;
            }
            Observable2 recentsScrollStates = new RecyclerViewScrollObservable(recentsListView);
            Function3 scrollStateMapper = ScrollStateMapper.INSTANCE;
            MappedObservable idleStates = recentsScrollStates.map(value -> mapScrollState(scrollStateMapper, value));
            // distinct drops every value already seen in this subscription, not only repeats in a
            // row, before RecentsScrollFilter runs.
            Observable2 distinctScrolls = scrollStream.distinct();
            Function3 recentsScrollFilter = new RecentsScrollFilter(this.carouselView);
            // The filtered scrolls are combined with idle states mapped from a separate
            // RecyclerViewScrollObservable on the same list.
            Observable2 recentsScrolls = ObservableExtensions.zipToCompletion(
                    distinctScrolls.filter(value -> filterRecentsScroll(recentsScrollFilter, value)), idleStates);
            Function3 flagFilter = new FlagFilter(serializableFlag);
            Observable2 flaggedScrolls = recentsScrolls.filter(value -> filterByFlag(flagFilter, value));
            Function3 recentsStateMapper = RecentsStateMapper.INSTANCE;
            Observable2 recentsStates = flaggedScrolls.map(value -> mapRecentsState(recentsStateMapper, value));
            Function3 recentsActionMapper = new RecentsActionMapper(serializableFlag, this.carouselView);
            recentsActions = recentsStates.flatMap(value -> flatMapRecentsAction(recentsActionMapper, value));
        } else {
            recentsActions = EmptyCompletable.INSTANCE;
        }
        CarouselListView listView6 = this.carouselView.carouselListView;
        if (listView6 == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("carouselListView");
            throw null;
        }
        Observable2 layoutChanges = new LayoutChangeObservable(listView6);
        CarouselListView listView7 = this.carouselView.carouselListView;
        if (listView7 == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("carouselListView");
            throw null;
        }
        // Layout changes stop once the attach-state observable built with false emits, which ends
        // this branch for the rest of the subscription.
        Observable2 attachedLayoutChanges = layoutChanges.takeUntil(new AttachStateObservable(listView7, false));
        Function3 layoutChangeMapper = new LayoutChangeMapper(this.carouselView);
        // switchMap drops the previous inner stream when a new layout change arrives; results move
        // to the view's scheduler, and share lets the two later mappings of layoutStream use one
        // subscription.
        Observable2 layoutStream = attachedLayoutChanges.switchMap(value -> switchMapLayoutChange(layoutChangeMapper, value))
                .observeOn(this.carouselView.scheduler).share();
        CarouselListView listView8 = this.carouselView.carouselListView;
        if (listView8 == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("carouselListView");
            throw null;
        }
        Observable2 scrollEvents = new RecyclerViewScrollObservable(listView8);
        Function3 scrollEventFilter = ScrollEventFilter.INSTANCE;
        // Only scroll events passing ScrollEventFilter are combined with actions before being
        // mapped to ScrollEvent items.
        Observable2 scrollWithActions = ObservableExtensions.zipToCompletion(
                scrollEvents.filter(value -> filterScrollEvent(scrollEventFilter, value)), actions);
        Function3 scrollEventMapper = ScrollEventMapper.INSTANCE;
        MappedObservable mappedScrollEvents = scrollWithActions.map(value -> mapScrollEvent(scrollEventMapper, value));
        Function3 layoutEventMapper = LayoutEventMapper.INSTANCE;
        // Mapped scroll and layout events are merged and tagged before CarouselEventMapper expands
        // each one into actions.
        Observable2 taggedEvents = ObservableTags.tag(Observable2.merge(mappedScrollEvents,
                layoutStream.map(value -> mapLayoutEvent(layoutEventMapper, value))), "");
        Function3 carouselEventMapper = new CarouselEventMapper(this.carouselView);
        Observable2 eventActions = taggedEvents.flatMap(value -> flatMapCarouselEvent(carouselEventMapper, value));
        BinaryMapper eventEquality = CarouselEventEquality.INSTANCE;
        // Consecutive actions that CarouselEventEquality judges equal are dropped, so two matching
        // events in a row, one from a scroll and one from a layout pass, yield one action.
        SharedObservable distinctEventActions = eventActions.distinctUntilChanged(
                (first, second) -> compareCarouselEvents(eventEquality, first, second)).share();
        CarouselAdapter adapter2 = this.carouselView.carouselAdapter;
        if (adapter2 == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("carouselAdapter");
            throw null;
        }
        Observable2 visibilityStream = adapter2.visibilityStream;
        Function3 visibilityMapper = VisibilityMapper.INSTANCE;
        MappedObservable visibilityEvents = visibilityStream.map(value -> mapVisibility(visibilityMapper, value));
        Function3 layoutActionMapper = new LayoutActionMapper(this.carouselView);
        // Nine sources are flattened, and the 9 passed to mergeMap equals the array length; change
        // both together when adding or removing a source. The layout-action stream uses the items'
        // own equality for distinctUntilChanged, and the last three entries keep the shared scroll
        // and selection sources subscribed while the merge runs.
        Observable2 mergedActions = Observable2.fromArray(new StreamSource[]{actions, scrollActions, distinctEventActions,
                visibilityEvents, layoutStream.map(value -> mapLayoutAction(layoutActionMapper, value)).distinctUntilChanged(),
                recentsActions, ObservableExtensions.skipValues(carouselScrolls),
                ObservableExtensions.skipValues(thresholdScrolls), ObservableExtensions.skipValues(selectedItems)})
                .mergeMap(IdentityFunction.INSTANCE, 9, MergeStrategy.DEFAULT);
        Observable2 lifecycleEvents = this.carouselView.lifecycleEvents;
        Function3 lifecycleFilter = LifecycleFilter.INSTANCE;
        // Merged actions end at the first lifecycle event that passes LifecycleFilter; no new
        // state is produced from them after that.
        Observable2 boundActions = mergedActions.takeUntil(lifecycleEvents.filter(value -> filterLifecycle(lifecycleFilter, value)));
        Function3 stateMapper = new CarouselStateMapper(this.carouselView);
        // switchMap cancels the state stream of the previous action when a newer one arrives, so
        // only the latest action drives state; preview clicks bypass both the lifecycle cut-off
        // and the switchMap, and share gives all subscribers one pipeline.
        return Observable2.merge(previewClicks, boundActions.switchMap(value -> switchMapCarouselState(stateMapper, value))).share();
    }

    public CarouselStateBuilder(CarouselView carouselView) {
        super(0);
        this.carouselView = carouselView;
    }
}
