/*
 * Builds camera subscription sessions and wires carousel and camera streams together. build asks
 * the component for its use case and lets the delegate build a CameraSessionController. It then
 * passes the controller's carousel binding, state stream and lens processor handle to a new
 * CameraSubscriptionSession. createSubscriptions links three streams between a carousel binding
 * and the use case, and returns those subscriptions together in one DisposableCell.
 */
package com.belrorix.camerakit.internal;

public final class CameraSubscriptions implements AttachableFactory {
    public final ProxyComponentBase cameraComponent;
    public final AttachableFactory delegate;
    public final Function3 transform;

    @Override
    public final Object build() {
        CameraUseCase cameraUseCase = cameraComponent.cameraUseCase();
        CameraSessionController controller = (CameraSessionController) delegate.build();
        CarouselBinding marker = (CarouselBinding) controller.carouselProvider.get();
        Observable2 state = (Observable2) controller.stateProvider.get();
        SourceHandle subscription = controller.lensSession().processor().handle();
        return new CameraSubscriptionSession(this, cameraUseCase, marker, subscription, state);
    }

    public CameraSubscriptions(ProxyComponentBase cameraComponent, ComponentBuilder7 delegate, CameraStateTransform transform) {
        Intrinsics2.checkNotNullParameter(cameraComponent, "cameraComponent");
        this.cameraComponent = cameraComponent;
        this.delegate = delegate;
        this.transform = transform;
    }

    @Override
    public final ValueProvider2 attach(Observable2 state) {
        // The state is forwarded to the delegate, and returning this allows chained calls.
        delegate.attach(state);
        return this;
    }

    public static DisposableCell createSubscriptions(CameraUseCase cameraUseCase, CarouselBinding typedMarker, Observable2 stateSource) {
        DisposableCell composite = new DisposableCell();
        Observable2 sourceState = typedMarker.events();
        BinaryMapper combiner = SelectionComparer.INSTANCE;
        // Consecutive carousel selections that SelectionComparer reports as equal are dropped
        // before the stream is bound to the use case.
        Observable2 combined = LensSourceMapper.bind(sourceState.distinctUntilChanged((first, second) -> CameraSubscriptions.applyBiPredicate(combiner, first, second)), cameraUseCase);
        Function3 carouselEventMapper = CarouselEventMapper.INSTANCE;
        // First link: each bound carousel event expands through CarouselEventMapper into a stream
        // whose items go to the use case's consumer.
        composite.add(combined.flatMap(it -> CameraSubscriptions.applyTransform(carouselEventMapper, it)).forEach(cameraUseCase.consumer()));
        Observable2 carouselEvents = cameraUseCase.events().ofType(LensEvent.class);
        Function3 carouselFactory = CarouselFactory.INSTANCE;
        // Second link: lens events from the use case become DeactivateRequest values pushed back
        // to the carousel.
        composite.add(carouselEvents.map(it -> CameraSubscriptions.applyMetadataMapper(carouselFactory, it)).forEach(typedMarker.consumer()));
        // Third link: each item of the bound state stream restarts the inner stream of use-case
        // events. share lets the filter below reuse a single upstream subscription.
        Observable2 cameraStates = LensSourceMapper.bind(stateSource, cameraUseCase).switchMap(
                it -> CameraSubscriptions.resolveCameraState(cameraUseCase, it)).share();
        Function3 predicate = ActiveStateFilter.INSTANCE;
        Observable2 filtered = cameraStates.filter(it -> CameraSubscriptions.applyPredicate(predicate, it));
        Function3 recordMapper = StateRecordMapper.INSTANCE;
        // Only states that pass ActiveStateFilter reach the carousel, each converted to a record
        // by StateRecordMapper.
        composite.add(filtered.map(it -> CameraSubscriptions.applyRecordMapper(recordMapper, it)).forEach(typedMarker.consumer()));
        return composite;
    }

    public static final ObservableSource2 applyTransform(Function3 transform, Object value) {
        Intrinsics2.checkNotNullParameter(transform, "$tmp0");
        return (ObservableSource2) transform.invoke(value);
    }

    /**
     * The incoming value is not read; it only triggers a fresh subscription to the use case's
     * events, each mapped through CameraStateMapper.
     */
    public static final ObservableSource2 resolveCameraState(CameraUseCase cameraUseCase, Object value) {
        Intrinsics2.checkNotNullParameter(cameraUseCase, "$cameraUseCase");
        Observable2 state = cameraUseCase.events();
        Function3 stateMapper = CameraStateMapper.INSTANCE;
        return state.switchMap(it -> CameraSubscriptions.applyStateMapper(stateMapper, it));
    }

    /**
     * The mapper's result is unboxed, so a null result throws NullPointerException.
     */
    public static final boolean applyBiPredicate(BinaryMapper mapper, Object first, Object second) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (Boolean) mapper.map(first, second);
    }

    public static final DeactivateRequest applyMetadataMapper(Function3 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (DeactivateRequest) mapper.invoke(value);
    }

    public static final ObservableSource2 applyStateMapper(Function3 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (ObservableSource2) mapper.invoke(value);
    }

    public static final boolean applyPredicate(Function3 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (Boolean) mapper.invoke(value);
    }

    public static final AbstractTypedBase applyRecordMapper(Function3 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (AbstractTypedBase) mapper.invoke(value);
    }

}
