/*
 * Turns lens events into two carousel UI streams, one of appearance actions and one of visibility
 * flags, each pushed to its own consumer. Both flows start from the same filter step,
 * mapVisibility, then map each event with a singleton mapper. Each sends its consumer a final
 * reset value when the flow finishes, and runs on the scheduler from the SchedulerSet. As a
 * ValueSource, getValue reads the current carousel state and wraps its frame stream, this
 * controller and its idle lens source in a CarouselVisibilityBinding.
 */
package com.belrorix.camerakit.internal;

public final class CarouselVisibilityController implements AttachableSource {
    public final Consumer2 appearanceConsumer;
    public final Consumer2 visibilityConsumer;
    public final Observable2 cameraLifecycle;
    public final SchedulerSet schedulers;
    public final ValueSource carouselSource;
    public final CameraSource cameraSource;

    public CarouselVisibilityController(Consumer2 externalControlAppearanceActionConsumer,
            Consumer2 carouselVisibilityConsumer, CarouselStateProvider carouselStateProvider,
            CameraStateProvider cameraStateProvider, Observable2 cameraLifecycle, SchedulerSet schedulers) {
        NullChecks2.checkNotNullParameter(externalControlAppearanceActionConsumer, "externalControlAppearanceActionConsumer");
        NullChecks2.checkNotNullParameter(carouselVisibilityConsumer, "carouselVisibilityConsumer");
        NullChecks2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        NullChecks2.checkNotNullParameter(schedulers, "schedulers");
        this.appearanceConsumer = externalControlAppearanceActionConsumer;
        this.visibilityConsumer = carouselVisibilityConsumer;
        this.carouselSource = carouselStateProvider;
        this.cameraSource = cameraStateProvider;
        this.cameraLifecycle = cameraLifecycle;
        this.schedulers = schedulers;
    }

    /**
     * Ignores the given stream and returns this controller, so the value comes from getValue.
     */
    @Override
    public ValueSource attach(Observable2 stream) {
        return this;
    }

    public final SubscriptionHandle buildAppearanceFlow(LensSource3 lensSource) {
        // Filtered lens events become AppearanceAction values. doFinally sends
        // DefaultAppearanceAction when the flow finishes, so the consumer does not keep the last
        // mapped action.
        return (SubscriptionHandle) mapVisibility(lensSource.getEvents()).map(value -> toAppearanceAction(AppearanceActionMapper.INSTANCE, value))
                .doFinally(() -> emitAppearanceAction(this))
                .subscribeOnScheduler(this.schedulers.scheduler())
                .observeOnScheduler(this.schedulers.scheduler())
                .subscribeWith(this.appearanceConsumer);
    }

    /**
     * Applies the mapper and casts its result; a result of another type throws ClassCastException.
     */
    public static final AppearanceAction toAppearanceAction(Function3 mapper, Object event) {
        NullChecks2.checkNotNullParameter(mapper, "");
        return (AppearanceAction) mapper.invoke(event);
    }

    /**
     * Pushes the default action to the owner's appearance consumer; it is the appearance flow's
     * final step.
     */
    public static final void emitAppearanceAction(CarouselVisibilityController owner) {
        NullChecks2.checkNotNullParameter(owner, "");
        owner.appearanceConsumer.accept(DefaultAppearanceAction.INSTANCE);
    }

    public final SubscriptionHandle buildVisibleFlow(LensSource3 lensSource) {
        // Same shape as the appearance flow, but each event maps to a Boolean and the final step
        // pushes Boolean.TRUE to the visibility consumer.
        return (SubscriptionHandle) mapVisibility(lensSource.getEvents()).map(value -> toBooleanObject(VisibleMapper.INSTANCE, value))
                .doFinally(() -> emitVisibleTrue(this))
                .subscribeOnScheduler(this.schedulers.scheduler())
                .observeOnScheduler(this.schedulers.scheduler())
                .subscribeWith(this.visibilityConsumer);
    }

    public static final Boolean toBooleanObject(Function3 mapper, Object event) {
        NullChecks2.checkNotNullParameter(mapper, "");
        return (Boolean) mapper.invoke(event);
    }

    public static final void emitVisibleTrue(CarouselVisibilityController owner) {
        NullChecks2.checkNotNullParameter(owner, "");
        owner.visibilityConsumer.accept(Boolean.TRUE);
    }

    /**
     * Keeps only the events for which VisibilityFilter returns true; both flows start here.
     */
    public static FilteredObservable mapVisibility(Observable2 stream) {
        return stream.filter(value -> toBoolean(VisibilityFilter.INSTANCE, value));
    }

    public static final boolean toBoolean(Function3 mapper, Object event) {
        NullChecks2.checkNotNullParameter(mapper, "");
        // A null mapper result throws NullPointerException when unboxed.
        return ((Boolean) mapper.invoke(event)).booleanValue();
    }

    @Override
    public Object getValue() {
        CarouselVisibilityBinding binding;
        // The carousel source must hold a CarouselState2 whose idleState yields a LensSource3;
        // other types fail these casts.
        CarouselState2 state = (CarouselState2) this.carouselSource.getValue();
        Observable2 frames = state.getFrameStream();
        LensSource3 source = (LensSource3) state.idleState.get();
        binding = new CarouselVisibilityBinding(frames, this, source);
        return binding;
    }
}
