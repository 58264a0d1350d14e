/*
 * Implements the carousel lens activator on top of a camera use case. load turns the lens info
 * into either a load action or an error action and dispatches it to the use case's action
 * consumer. It then tells the callback, state by state, whether the camera state matches that
 * action, keeping only the latest load subscribed through one swappable reference. observeFrames
 * maps camera states through OutcomeMapper into event streams and forwards distinct events to a
 * consumer. Both methods stop early once the shared CompositeDisposable has been disposed.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Objects;

import dsl.LensComponent;

// Default carousel lens activator: dispatches a load action for the requested lens
// to the camera use case and reports whether the resulting state matches it.
public final class CarouselLensController implements LensComponent.LensActivator2 {
    public final CameraUseCase cameraUseCase;
    public final LensAdjustmentsRepository repository;
    public final CompositeDisposable disposables;
    /**
     * Holds the subscription of the most recent load. It is added to disposables in the
     * constructor, so disposing the composite also ends it.
     */
    public final SwappableRef lensSubscription;

    public CarouselLensController(final CameraUseCase cameraUseCase, final LensAdjustmentsRepository repository, final CompositeDisposable disposables) {
        NullChecks2.checkParameterNotNull(cameraUseCase, "cameraUseCase");
        this.cameraUseCase = cameraUseCase;
        // Only findLens reads the repository.
        this.repository = repository;
        this.disposables = disposables;
        final SwappableRef ref = new SwappableRef();
        disposables.add(ref);
        this.lensSubscription = ref;
    }

    @Override
    public final void load(final LensComponent.LensInfo lensInfo, final Consumer callback) {
        NullChecks2.checkParameterNotNull(callback, "callback");
        // After disposal no action is dispatched and no stream is started; the callback hears
        // false at once.
        if (this.disposables.disposed) {
            callback.accept(Boolean.FALSE);
            return;
        }
        // A null lensInfo makes the id parse from null. Any parse result that is not a
        // NonBlankString takes the error branch below.
        final LensId lensId = LensIds.parse(lensInfo != null ? lensInfo.getApiSpecId() : null);
        AbstractBase4 action;
        if (lensId instanceof NonBlankString) {
            action = new LoadedAction((NonBlankString) lensId, false, "DefaultLensCarousel", 14);
        }
        else {
            action = new ErrorAction(0, 0, "DefaultLensCarousel", 11);
        }
        final SwappableRef lensSubscription = this.lensSubscription;
        final AbstractBase4 dispatchedAction = action;
        // fromAction defers the dispatch until the chain is subscribed, and andThen starts
        // listening to states only after the action has been sent.
        final Completable dispatch = Completable.fromAction(() -> dispatchAction(dispatchedAction, this));
        final Observable2 states = this.cameraUseCase.observeState();
        final Function3 matcher = new ActionMatcher(action);
        // Each state emitted by the use case becomes a Boolean, from ActionMatcher, telling
        // whether it reflects the dispatched action.
        final MappedObservable matches = states.map(value -> applyPredicate(matcher, value));
        final Observable2 result = dispatch.andThen(new WrappedSource(matches));
        Objects.toString(lensInfo);
        final Function3 forwarder = new CallbackForwarder(callback);
        final Disposable2 disposable = result.subscribe(value -> forwardResult(forwarder, value));
        // Stores this load's subscription in the shared slot, taking the place of the one held for
        // the previous load.
        DisposableHelper.set(lensSubscription.resource, disposable);
    }

    public final Observable2 findLens(final NonBlankString lensId) {
        final Observable3 lookup = LensQueries.findLens(this.repository, lensId);
        final Function3 mapper = ItemResultMapper.INSTANCE;
        // Looks the lens up in the repository by id and converts each found item to an activation
        // result through ItemResultMapper.
        return lookup.map(value -> mapItem(mapper, value)).toObservable();
    }

    @Override
    public final Closeable observeFrames(final Consumer onEvent) {
        NullChecks2.checkParameterNotNull(onEvent, "onEvent");
        if (this.disposables.disposed) {
            // A disposed controller returns a Closeable whose close does nothing.
            return CarouselLensController::closeNothing;
        }
        final Observable2 states = this.cameraUseCase.observeState();
        final Function3 outcomeMapper = new OutcomeMapper(this);
        // switchMap follows only the event source built for the newest state, and
        // distinctUntilChanged drops an event equal to the one just forwarded.
        final Observable2 events = states.switchMap(value -> mapEvent(outcomeMapper, value)).distinctUntilChanged();
        final Function3 forwarder = new ConsumerAdapter7(onEvent);
        final Disposable2 disposable = events.subscribe(value -> forwardEvent(forwarder, value));
        final CompositeDisposable disposables = this.disposables;
        NullChecks2.checkNotNull(disposables, "compositeDisposable");
        // Tracking it in the composite makes controller disposal stop this stream too; the
        // returned Closeable lets the caller stop it sooner.
        disposables.add(disposable);
        return DisposableUtils.toCloseable(disposable);
    }

    /**
     * This and the following static helpers let a Function3 run as a lambda, casting its result to
     * the type the stream needs. A function that returns another type fails here with
     * ClassCastException.
     */
    public static final Boolean applyPredicate(final Function3 predicate, final Object value) {
        NullChecks2.checkParameterNotNull(predicate, "");
        return (Boolean) predicate.invoke(value);
    }

    public static final void closeNothing() {
    }

    public static final void dispatchAction(final AbstractBase4 action, final CarouselLensController controller) {
        NullChecks2.checkParameterNotNull(action, "$action");
        NullChecks2.checkParameterNotNull(controller, "");
        action.toString();
        // Runs when the dispatch Completable in load is subscribed, handing the action to the use
        // case's consumer.
        controller.cameraUseCase.getActionConsumer().accept(action);
    }

    public static final void forwardResult(final Function3 forwarder, final Object value) {
        NullChecks2.checkParameterNotNull(forwarder, "");
        forwarder.invoke(value);
    }

    public static final EventSource mapEvent(final Function3 mapper, final Object value) {
        NullChecks2.checkParameterNotNull(mapper, "");
        return (EventSource) mapper.invoke(value);
    }

    public static final void forwardEvent(final Function3 forwarder, final Object value) {
        NullChecks2.checkParameterNotNull(forwarder, "");
        forwarder.invoke(value);
    }

    public static final LensComponent.LensActivator2.Event.Activation.Result mapItem(final Function3 mapper, final Object value) {
        NullChecks2.checkParameterNotNull(mapper, "");
        return (LensComponent.LensActivator2.Event.Activation.Result) mapper.invoke(value);
    }
}
