/*
 * Assembles the reactive inputs of a camera carousel. createOriginalLensStateProvider bundles a
 * hide signal, a combined mini-carousel flag and an icon URI into a CombinedStateSource.
 * createCarouselTransformer chains a merged base group with layout-dependent transformers into one
 * ObservableTransformer, and such a state source feeds its LensStateTransformer. The invoke*
 * helpers null-check a function and cast its result to Boolean so that the lambdas given to filter
 * and combineLatest can call them. Both builders read miniCarouselConfigurationProvider.get() and
 * pair it with InitialStateProvider.enabledFlow.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import app.media.picker.IconResources;

public abstract class CarouselStateFactory {
    /**
     * hiddenInitially both seeds the hide stream and is the argument of the mapper that filters
     * it.
     */
    public static CombinedStateSource createOriginalLensStateProvider(boolean fixedLayout, boolean placeholderMode, Observable2 hideOriginalLensSignal, ServiceCallback miniCarouselConfigurationProvider, Context context) {
        Function3 hiddenMapper;
        boolean hiddenInitially;
        Intrinsics2.checkNotNullParameter(hideOriginalLensSignal, "hideOriginalLensSignal");
        Intrinsics2.checkNotNullParameter(miniCarouselConfigurationProvider, "miniCarouselConfigurationProvider");
        Intrinsics2.checkNotNullParameter(context, "context");
        // The branches differ only in the flag: false and false give false, and any other pair
        // gives true (fixedLayout=true, placeholderMode=false gives true).
        if (!fixedLayout && !placeholderMode) {
            hiddenInitially = false;
            hiddenMapper = new ConstantBooleanFunction(hiddenInitially);
        } else {
            hiddenInitially = true;
            hiddenMapper = new ConstantBooleanFunction(hiddenInitially);
        }
        // Arguments in order: the filtered hide signal, started with hiddenInitially and shared;
        // enabledFlow combined through BooleanAndFunction with the filtered, de-duplicated
        // configuration; and a constant holding the icon7 URI.
        return new CombinedStateSource(hideOriginalLensSignal.filter(value -> invokeOriginalLensPredicate(hiddenMapper, value)).startWithValue(hiddenInitially).share(), Observable2.combineLatest(InitialStateProvider.enabledFlow, ((Observable3)((Object)miniCarouselConfigurationProvider.get())).filter(value -> invokeCarouselPredicate(CarouselPredicates.carousel, value)).distinctUntilChanged(), (first, second) -> invokeSeenBiPredicate(BooleanAndFunction.INSTANCE, first, second)), new ConstantProvider(ResourceUtils.getResourceUri(context, IconResources.icon7)));
    }

    /**
     * Every invoke* helper rejects a null function through checkNotNullParameter, then applies it
     * and casts the result to Boolean, so a non-Boolean result throws ClassCastException.
     */
    public static final Boolean invokeAlwaysOnPredicate(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter((Object)function, "");
        return (Boolean)function.a(value);
    }

    /**
     * Two-argument form of the same pattern, applying mapper.map to both values.
     */
    public static final Boolean invokeBooleanBiPredicate(BinaryMapper mapper, Object value, Object other) {
        Intrinsics2.checkNotNullParameter((Object)mapper, "");
        return (Boolean)mapper.map(value, other);
    }

    public static final Boolean invokeBooleanPredicate(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter((Object)function, "");
        return (Boolean)function.a(value);
    }

    public static final Boolean invokeCarouselPredicate(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter((Object)function, "");
        return (Boolean)function.a(value);
    }

    public static final Boolean invokeOriginalLensPredicate(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter((Object)function, "");
        return (Boolean)function.a(value);
    }

    public static final Boolean invokeSeenBiPredicate(BinaryMapper mapper, Object value, Object other) {
        Intrinsics2.checkNotNullParameter((Object)mapper, "");
        return (Boolean)mapper.map(value, other);
    }

    public static final Boolean invokeSeenPredicate(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter((Object)function, "");
        return (Boolean)function.a(value);
    }

    public static final Boolean invokeVisibilityBiPredicate(BinaryMapper mapper, Object value, Object other) {
        Intrinsics2.checkNotNullParameter((Object)mapper, "");
        return (Boolean)mapper.map(value, other);
    }

    public static final Boolean invokeVisibilityPredicate(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter((Object)function, "");
        return (Boolean)function.a(value);
    }

    /**
     * Returns true only when fake items are not disabled, the layout is not fixed, placeholder
     * mode is off and CAMERA_CAROUSEL_FAKE_ITEMS is enabled. Short-circuiting means the repository
     * is read only after the three booleans pass.
     */
    public static boolean isFakeItemsEnabled(LensCore configurationRepository, boolean fixedLayout, boolean placeholderMode, boolean fakeItemsDisabled) {
        Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
        Logger2.logger.debug("");
        return !fakeItemsDisabled && !fixedLayout && !placeholderMode && configurationRepository.read().isEnabled(LensFeatureFlag.CAMERA_CAROUSEL_FAKE_ITEMS);
    }

    /**
     * The result applies the merged base group first, then the second group in insertion order.
     */
    public static ObservableTransformer createCarouselTransformer(Context context, TypedMarker carouselUseCase, boolean fixedLayout, boolean placeholderMode, boolean alwaysOnFlag, Observable2 showBlueBadges, Observable2 showItemDebugOverlay, Observable2 cameraLifecycle, Observable2 carouselAppearance, Observable2 windowRect, Observable2 hideLeftSidePlaceholdersWhen, boolean appearanceFlag, Observable2 bottomPaddingPxObservable, Observable2 stopScrollingSignal, Observable2 favoritesBadgesEnabled, Observable3 alwaysOnEnabled, TrackProvider callsiteSchedulersProvider, ServiceCallback miniCarouselConfigurationProvider, CombinedStateSource initialOriginalLensStateProvider, SeenStatusProvider seenStatusProvider) {
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(carouselUseCase, "carouselUseCase");
        Intrinsics2.checkNotNullParameter(showBlueBadges, "showBlueBadges");
        Intrinsics2.checkNotNullParameter(showItemDebugOverlay, "showItemDebugOverlay");
        Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics2.checkNotNullParameter(carouselAppearance, "carouselAppearance");
        Intrinsics2.checkNotNullParameter(windowRect, "windowRect");
        Intrinsics2.checkNotNullParameter(hideLeftSidePlaceholdersWhen, "hideLeftSidePlaceholdersWhen");
        Intrinsics2.checkNotNullParameter(bottomPaddingPxObservable, "bottomPaddingPxObservable");
        Intrinsics2.checkNotNullParameter(stopScrollingSignal, "stopScrollingSignal");
        Intrinsics2.checkNotNullParameter(favoritesBadgesEnabled, "favoritesBadgesEnabled");
        Intrinsics2.checkNotNullParameter(alwaysOnEnabled, "alwaysOnEnabled");
        Intrinsics2.checkNotNullParameter(callsiteSchedulersProvider, "callsiteSchedulersProvider");
        Intrinsics2.checkNotNullParameter(miniCarouselConfigurationProvider, "miniCarouselConfigurationProvider");
        Intrinsics2.checkNotNullParameter(initialOriginalLensStateProvider, "initialOriginalLensStateProvider");
        Intrinsics2.checkNotNullParameter((Object)seenStatusProvider, "seenStatusProvider");
        Logger2.logger.debug("");
        // Base group order: blue badges, then appearance, then scroll stop.
        ArrayList baseTransformers = new ArrayList();
        baseTransformers.add(new BlueBadgesTransformer(showBlueBadges, seenStatusProvider));
        // Only AbstractTask2 appearance events reach the appearance transformer.
        baseTransformers.add(new CarouselAppearanceTransformer(appearanceFlag, carouselAppearance.ofType(AbstractTask2.class)));
        baseTransformers.add(new ScrollStopTransformer(stopScrollingSignal, cameraLifecycle));
        ObservableTransformer[] baseArray = (ObservableTransformer[])baseTransformers.toArray(new ObservableTransformer[0]);
        // Merging the base group makes it a single entry that sits ahead of the second group in
        // the builder.
        ObservableTransformer baseTransformer = ObservableTransformers.combine((ArrayList<ObservableTransformer>)ArrayUtilsKt2.toArrayList((ObservableTransformer[])Arrays.copyOf(baseArray, ((ObservableTransformer[])baseArray).length)));
        ArrayList transformers = new ArrayList();
        // Lens state comes first in the second group and runs on a track named
        // InitialStateViewModelTransformer.
        transformers.add(new LensStateTransformer(initialOriginalLensStateProvider, callsiteSchedulersProvider.createTrack("InitialStateViewModelTransformer")));
        // With a fixed layout the window rectangle is not fed in, and the bottom padding
        // transformer gets EmptyCompletable instead of the AbstractBaseSupplier appearance events.
        if (!fixedLayout) {
            transformers.add(ObservableTransformers.fromValue(windowRect));
        }
        Observable2 appearanceEvents = fixedLayout ? EmptyCompletable.INSTANCE : carouselAppearance.ofType(AbstractBaseSupplier.class);
        transformers.add(new BottomPaddingTransformer(appearanceEvents, bottomPaddingPxObservable));
        ResourceUri primaryIcon = ResourceUtils.getResourceUri(context, IconResources.icon7);
        ResourceUri secondaryIcon = ResourceUtils.getResourceUri(context, IconResources.icon15);
        // This visibility stream pairs enabledFlow and the configuration with BooleanOrOperator,
        // whereas the state provider pairs them with BooleanAndFunction.
        Observable2 miniCarouselVisible = Observable2.combineLatest(InitialStateProvider.enabledFlow, ((Observable3)((Object)miniCarouselConfigurationProvider.get())).filter(value -> invokeBooleanPredicate(BooleanPredicates.booleanPredicate, value)).distinctUntilChanged(), (first, second) -> invokeBooleanBiPredicate(BooleanOrOperator.INSTANCE, first, second));
        transformers.add(new MiniCarouselTransformer(miniCarouselVisible, primaryIcon, secondaryIcon));
        // This de-duplicated configuration stream is reused by both the ready branch and the seen
        // branch below.
        Observable2 miniCarouselConfig = ((Observable3)((Object)miniCarouselConfigurationProvider.get())).distinctUntilChanged();
        Observable2 readyConfig = miniCarouselConfig.filter(value -> invokeVisibilityPredicate(ReadyCheck.ready, value));
        // readyState pairs enabledFlow with ready configurations through BooleanAndOperator and is
        // shared.
        ScopedEventSubscriber readyState = Observable2.combineLatest(InitialStateProvider.enabledFlow, readyConfig, (first, second) -> invokeVisibilityBiPredicate(BooleanAndOperator.INSTANCE, first, second)).share();
        transformers.add(new FlowSourceMapper(readyState));
        ScopedEventSubscriber seenState = miniCarouselConfig.filter(value -> invokeSeenPredicate(SeenPredicates.seen, value)).share();
        transformers.add(new SeenStateTransformer(seenState));
        // alwaysOnState filters alwaysOnEnabled through an InvertedFlagFunction built from
        // alwaysOnFlag.
        Function3 alwaysOnMapper = new InvertedFlagFunction(alwaysOnFlag);
        RxEngine alwaysOnState = alwaysOnEnabled.filter(value -> invokeAlwaysOnPredicate(alwaysOnMapper, value));
        transformers.add(new FlowTransformer2(alwaysOnState, hideLeftSidePlaceholdersWhen, fixedLayout, placeholderMode));
        // The builder holds baseTransformer first and then the second group: 1 + 7 = 8 entries
        // without a fixed layout, or 1 + 6 = 7 with one, since windowRect is then left out.
        TransformerListBuilder builder = new TransformerListBuilder();
        builder.transformers.add((ObservableTransformer<AbstractTask2, AbstractTask2>)baseTransformer);
        Object[] transformerArray = transformers.toArray(new ObservableTransformer[0]);
        builder.addAll((ObservableTransformer<AbstractTask2, AbstractTask2>[])transformerArray);
        ObservableTransformer[] resultArray = new ObservableTransformer[builder.transformers.size()];
        transformerArray = builder.transformers.toArray(resultArray);
        return ObservableTransformers.combine((ArrayList<ObservableTransformer>)ArrayUtilsKt2.toArrayList((ObservableTransformer[])transformerArray));
    }
}
