/*
 * Builds an effect's frame stream by merging three sources: the frame source, the component set,
 * and components loaded on demand. The first two are both wrapped in skipValues. The third is
 * deferred until a source built on the default scheduler fires, and it is then held back further
 * by applyTo. share lets several subscribers use one upstream subscription. Each getFrameStream
 * call builds a new shared stream, and getStateUpdates subscribes to such a fresh one.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class OutputsProvider implements EffectSource {
    public final Set components;
    public final Function0 delayedComponents;
    public final boolean excludeComponents;
    public final FrameSource frameSource;
    public final Observable2 host;
    public final Clock qualifiedSchedulers;
    public final SourceFactory sourceFactory;

    public OutputsProvider(Set set, ComponentsProvider componentsProvider, FrameSource frameSource2, Observable2 observable2, SourceFactory sourceFactory2, Clock clock, boolean z) {
        Intrinsics.checkNotNullParameter(clock, "qualifiedSchedulers");
        this.components = set;
        this.delayedComponents = componentsProvider;
        this.frameSource = frameSource2;
        this.host = observable2;
        this.sourceFactory = sourceFactory2;
        this.qualifiedSchedulers = clock;
        this.excludeComponents = z;
    }

    @Override
    public final Observable2 getFrameStream() {
        Set set;
        Function0 function0 = new DelayedComponentsProvider(this);
        // When excludeComponents is set, the eagerly supplied set is replaced by an empty set, but
        // delayed components are still loaded.
        if (!this.excludeComponents) {
            set = this.components;
        } else {
            set = EmptySet.INSTANCE;
        }
        return Observable2.merge(
                ObservableExtensions.skipValues(this.frameSource.frames()),
                ObservableExtensions.skipValues(ComponentSingles.fromSet(set)),
                applyTo(Observable2.defer(() -> loadDelayedComponents(function0)).delaySubscription(this.sourceFactory.createSource(new ClockSourceArg(this.qualifiedSchedulers.defaultScheduler()))))).share();
    }

    @Override
    public final Disposable2 getStateUpdates() {
        return getFrameStream().subscribe();
    }

    // Holds back the given output until the host reports a matching state.
    public final DeferredOutput applyTo(DeferredOutput deferredOutput) {
        Observable2 observable2 = this.host;
        Function1 function1 = HostPredicate.INSTANCE;
        BooleanSource r = observable2.filter(given0 -> mapToBoolean(function1, given0));
        return deferredOutput.delaySubscription(new MaybeWrapper(r));
    }

    /**
     * Runs the provider and turns the returned set into component singles; this happens anew on
     * every subscription to the deferred stream.
     */
    public static final AsyncResult loadDelayedComponents(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "$delayedComponents");
        return ComponentSingles.fromSet((Set) function0.invoke());
    }

    public static final boolean mapToBoolean(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "");
        return (Boolean) function1.invoke(obj);
    }
}
