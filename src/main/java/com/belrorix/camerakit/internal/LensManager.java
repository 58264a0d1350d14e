/*
 * Connects the lens renderer interface to the reactive processors handed in at construction. The
 * frame, picker, tracking and event methods feed the caller's input into a handler and map a
 * processor's values through it. Each then subscribes, registers the subscription in the shared
 * container compositeDisposable2 and returns a Closeable for it. After that container is disposed,
 * the methods that check it answer false or return a no-op Closeable instead of subscribing. Lens
 * application keeps a single current subscription in lifecycleDisposable, so a new request
 * replaces the older one.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

import dsl.LensComponent;
import media.CallSource;
import app.media.picker.FrameSource;
import app.media.picker.MediaPicker;
import app.media.picker.TrackingProvider;

public final class LensManager extends ProcessorConnector implements LensComponent.LensRenderer {
    public final Observable2 audioProcessor;
    public final CameraUseCase cameraUseCase;
    public final Function3 configProvider;
    /**
     * Shared container for the subscriptions this class starts; isProcessing, applyLensWithFlag
     * and observeFrames read its disposed flag as the shutdown check.
     */
    public final DisposableContainer compositeDisposable2;
    public final LaunchDataLoader launchDataStore;
    public final Observable2 lensCore;
    public final NetworkReachabilityProvider lensStore;
    /**
     * Single replaceable slot for the lens application subscription; it is held inside the
     * container, so disposing the container disposes it too.
     */
    public final SwappableRef lifecycleDisposable;
    public final Observable2 locationProcessor;
    public final Function3 groupLensRepositoryProvider;
    public final LensAdjustmentsRepository mainLensRepository;
    public final Observable2 mediaProcessor;
    public final Observable2 safeRenderAreaProcessor;
    public final Observable2 userProcessor;

    public LensManager(Observable2 imageProcessor, Observable2 audioProcessor, Observable2 userProcessor, Observable2 locationProcessor, Observable2 safeRenderAreaProcessor, Observable2 mediaProcessor, Function3 groupLensRepositoryProvider, LensAdjustmentsRepository mainLensRepository, Observable2 lensCore, CameraUseCase cameraUseCase, LaunchDataLoader launchDataStore, DisposableContainer compositeDisposable, ConfigProvider configProvider, LensStoreProvider lensStore) {
        // The image processor and the container go to the superclass, and the container is also
        // kept here for the subscriptions started below.
        super(imageProcessor, compositeDisposable);
        Intrinsics2.checkNotNullParameter(imageProcessor, "imageProcessor");
        Intrinsics2.checkNotNullParameter(audioProcessor, "audioProcessor");
        Intrinsics2.checkNotNullParameter(userProcessor, "userProcessor");
        Intrinsics2.checkNotNullParameter(locationProcessor, "locationProcessor");
        Intrinsics2.checkNotNullParameter(safeRenderAreaProcessor, "safeRenderAreaProcessor");
        Intrinsics2.checkNotNullParameter(mediaProcessor, "mediaProcessor");
        Intrinsics2.checkNotNullParameter(groupLensRepositoryProvider, "groupLensRepositoryProvider");
        Intrinsics2.checkNotNullParameter(mainLensRepository, "mainLensRepository");
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(cameraUseCase, "cameraUseCase");
        Intrinsics2.checkNotNullParameter(launchDataStore, "launchDataStore");
        this.audioProcessor = audioProcessor;
        this.userProcessor = userProcessor;
        this.locationProcessor = locationProcessor;
        this.safeRenderAreaProcessor = safeRenderAreaProcessor;
        this.mediaProcessor = mediaProcessor;
        this.groupLensRepositoryProvider = groupLensRepositoryProvider;
        this.mainLensRepository = mainLensRepository;
        this.lensCore = lensCore;
        this.cameraUseCase = cameraUseCase;
        this.launchDataStore = launchDataStore;
        this.compositeDisposable2 = compositeDisposable;
        this.configProvider = configProvider;
        this.lensStore = lensStore;
        SwappableRef swappableRef = new SwappableRef();
        // Adding the slot to the container ties its lifetime to the container, so lens
        // subscriptions stored in it later are disposed along with everything else.
        compositeDisposable.add(swappableRef);
        this.lifecycleDisposable = swappableRef;
    }

    /**
     * The static helpers below serve as lambda bodies: each rejects a null function, invokes it
     * with the stream value, and either drops the result or casts it to the type the operator
     * expects, so a wrong result type fails with ClassCastException.
     */
    public static final void consumeAndDispatch(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        function.invoke(obj);
    }

    public static final ResultSource mapCameraResult(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (ResultSource) function.invoke(obj);
    }

    public static final ResultSource mapImageResult(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (ResultSource) function.invoke(obj);
    }

    public static final ResultSource mapAudioResult(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (ResultSource) function.invoke(obj);
    }

    public static final ResultSource mapUserResult(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (ResultSource) function.invoke(obj);
    }

    public static final void consumeLocationUpdate(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        function.invoke(obj);
    }

    public static final ResultSource mapLensCoreResult(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (ResultSource) function.invoke(obj);
    }

    public static final boolean testBooleanResult(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (Boolean) function.invoke(obj);
    }

    public static final BooleanSource mapGroupLensResult(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (BooleanSource) function.invoke(obj);
    }

    /**
     * Body of the Closeable that observeFrames returns after shutdown; closing it does nothing.
     */
    public static final void noOpAction() {
    }

    public static final void consumeSafeRenderArea(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        function.invoke(obj);
    }

    public static final void consumeError(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        function.invoke(obj);
    }

    @Override
    public final Closeable requestFrames(final FrameSource.FrameRequest frameRequest) {
        Intrinsics2.checkNotNullParameter(frameRequest, "input");
        Observable2 audioProcessor = this.audioProcessor;
        Function3 inputHandler = new AudioInputHandler(frameRequest);
        // Each audio processor value is mapped through the handler built from the frame request,
        // and the resulting stream is subscribed with no callbacks.
        SubscriptionDisposable subscription = (SubscriptionDisposable) audioProcessor.switchMapSource(value -> mapCameraResult(inputHandler, value)).subscribe();
        Closeable closeable = DisposableUtils.NOOP;
        MethodReference closeReference = new MethodReference("", "close", false);
        // The subscription is wrapped together with a close method reference. The same wrapper is
        // registered in the container and backs the returned Closeable, so both act on one object.
        ActionDisposable disposable = new ActionDisposable(subscription, closeReference);
        DisposableContainer compositeDisposable = this.compositeDisposable2;
        Intrinsics2.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
        return DisposableUtils.asCloseable(disposable);
    }

    @Override
    public final void isProcessing(Consumer consumer) {
        Intrinsics2.checkNotNullParameter(consumer, "callback");
        // After shutdown the callback receives false at once, and no stream is started.
        if (this.compositeDisposable2.disposed) {
            consumer.accept(Boolean.FALSE);
        } else {
            DisposableContainer compositeDisposable = this.compositeDisposable2;
            Observable2 states = this.cameraUseCase.observeState();
            // The camera state stream is combined with itself, and ProcessingStateCallback runs
            // for every combined value; the subscription stays alive until the container is
            // disposed.
            Observable2 combined = ComposeFactory.createCombinedFlow(states, states);
            Function3 stateCallback = new ProcessingStateCallback(this, consumer);
            compositeDisposable.add(combined.doOnNext(value -> consumeAndDispatch(stateCallback, value)).subscribe());
        }
    }

    @Override
    public final Closeable openPicker(final MediaPicker.Picker picker) {
        Intrinsics2.checkNotNullParameter(picker, "input");
        Observable2 mediaProcessor = this.mediaProcessor;
        Function3 inputHandler = new MediaInputHandler(picker);
        // Media processor values are mapped through a handler built from the picker. subscribeIn
        // registers the subscription in the container with the default error handler, and the
        // returned Closeable wraps it.
        Observable2 results = mediaProcessor.switchMapSource(value -> mapUserResult(inputHandler, value));
        DisposableContainer compositeDisposable = this.compositeDisposable2;
        Intrinsics2.checkNotNullParameter(compositeDisposable, "container");
        return DisposableUtils.asCloseable(results.subscribeIn(compositeDisposable, DefaultHandlers.ERROR_HANDLER));
    }

    @Override
    public final void applyLens(LensComponent.LensInfo lensInfo, Consumer consumer) {
        // Delegates to the renderer interface's helper and passes this manager as the renderer.
        LensComponent.LensRenderer.RendererHelper.applyLens(this, lensInfo, consumer);
    }

    @Override
    public final void applyLensState(LensComponent.LensInfo lensInfo, LensComponent.LensInfo.LensInfoState lensInfoState, Consumer consumer) {
        LensComponent.LensRenderer.RendererHelper.applyLensState(this, lensInfo, lensInfoState, consumer);
    }

    @Override
    public final void applyLensWithFlag(final LensComponent.LensInfo lensInfo, final LensComponent.LensInfo.LensInfoState lensInfoState, final boolean flag, final Consumer consumer) {
        Intrinsics2.checkNotNullParameter(lensInfo, "lens");
        Intrinsics2.checkNotNullParameter(lensInfoState, "launchData");
        Intrinsics2.checkNotNullParameter(consumer, "callback");
        // Each failure on the path below ends with the callback receiving false: a disposed
        // container, an api spec id that is not a NonBlankString, or a group with no repository.
        if (this.compositeDisposable2.disposed) {
            consumer.accept(Boolean.FALSE);
            return;
        }
        StringValue apiSpecId = NullableValueMapper.from(lensInfo.getApiSpecId());
        // Only a NonBlankString id can be used as the lens query key; any other StringValue falls
        // to the final else.
        if (apiSpecId instanceof NonBlankString) {
            // The repository is looked up by the lens's group id, and a null result means there is
            // no repository, so the request is answered with false.
            LensAdjustmentsRepository lensAdjustmentsRepository = (LensAdjustmentsRepository) this.groupLensRepositoryProvider.invoke(lensInfo.getGroupId());
            if (lensAdjustmentsRepository != null) {
                SwappableRef swappableRef = this.lifecycleDisposable;
                Observable4 lenses = lensAdjustmentsRepository.query(new LensIdCriteria((NonBlankString) apiSpecId));
                Function3 filter = LensPredicates.FILTER;
                // Only lenses that pass LensPredicates.FILTER count, and take(1) stops after the
                // first match, so at most one lens is applied.
                Observable4 firstLens = lenses.filter(value -> testBooleanResult(filter, value)).take(1L);
                Function3 applier = new BoomerangsLensApplier(this, apiSpecId, lensInfoState, flag);
                // defaultIfEmpty makes a query with no matching lens still emit a value, false.
                Observable4 applied = firstLens.map(value -> mapGroupLensResult(applier, value)).defaultIfEmpty(Boolean.FALSE);
                Function3 onSuccess = new SuccessCallback(consumer);
                Consumer2 successConsumer = value -> consumeSafeRenderArea(onSuccess, value);
                Function3 onError = new ErrorCallback(lensInfo, consumer);
                // Values go to SuccessCallback and errors go to ErrorCallback, both built around
                // the caller's consumer, and completion runs the empty action.
                Disposable2 disposable = applied.subscribe(successConsumer, value -> consumeError(onError, value), DefaultHandlers.EMPTY_ACTION);
                // Replaces any lens application that is still running
                DisposableRefs.set(swappableRef.reference, disposable);
            } else {
                consumer.accept(Boolean.FALSE);
            }
        } else {
            consumer.accept(Boolean.FALSE);
        }
    }

    @Override
    public final Closeable startTracking(final TrackingProvider.Tracker tracker) {
        Intrinsics2.checkNotNullParameter(tracker, "input");
        Observable2 locationProcessor = this.locationProcessor;
        Function3 inputHandler = new LocationInputHandler(tracker);
        // Location processor values are mapped through a handler built from the tracker, then
        // subscribed into the container in the same way as in openPicker.
        Observable2 f1 = locationProcessor.switchMapSource(value -> mapImageResult(inputHandler, value));
        DisposableContainer compositeDisposable = this.compositeDisposable2;
        Intrinsics2.checkNotNullParameter(compositeDisposable, "container");
        return DisposableUtils.asCloseable(f1.subscribeIn(compositeDisposable, DefaultHandlers.ERROR_HANDLER));
    }

    @Override
    public final Closeable subscribeEvents(final CallSource.CallRequest callRequest) {
        Intrinsics2.checkNotNullParameter(callRequest, "input");
        Observable2 safeRenderAreaProcessor = this.safeRenderAreaProcessor;
        Function3 inputHandler = new SafeAreaInputHandler(callRequest);
        // Same pattern for the safe render area processor, using a handler built from the call
        // request.
        Observable2 results = safeRenderAreaProcessor.switchMapSource(value -> mapAudioResult(inputHandler, value));
        DisposableContainer compositeDisposable = this.compositeDisposable2;
        Intrinsics2.checkNotNullParameter(compositeDisposable, "container");
        return DisposableUtils.asCloseable(results.subscribeIn(compositeDisposable, DefaultHandlers.ERROR_HANDLER));
    }

    @Override
    public final Closeable observeFrames(final Consumer consumer) {
        Intrinsics2.checkNotNullParameter(consumer, "onEvent");
        if (this.compositeDisposable2.disposed) {
            // After shutdown a Closeable that does nothing is returned, and the consumer is never
            // called.
            return LensManager::noOpAction;
        }
        Observable2 lensCore = this.lensCore;
        Function3 eventMapper = new LensCoreEventMapper(this);
        // Lens core values are mapped to render states. startWith emits Idle first and
        // distinctUntilChanged drops a state equal to the previous one, so the consumer sees Idle
        // first and then only changes.
        Observable2 events = lensCore.switchMapSource(value -> mapLensCoreResult(eventMapper, value)).startWith(LensComponent.LensRenderer.RenderState.Idle.INSTANCE).distinctUntilChanged();
        Function3 eventForwarder = new EventForwarder(consumer);
        Disposable2 G0 = events.subscribeNext(value -> consumeLocationUpdate(eventForwarder, value));
        DisposableContainer compositeDisposable = this.compositeDisposable2;
        Intrinsics2.checkNotNull(compositeDisposable, "compositeDisposable");
        // The same disposable is registered in the container and wrapped as the returned
        // Closeable.
        compositeDisposable.add(G0);
        return DisposableUtils.asCloseable(G0);
    }
}
