/*
 * Turns a pair of Boolean flags into a stream that keeps only values passing AvailabilityPredicate
 * and subscribes on the configuration's scheduler. On success it hands each value to a
 * FeatureStateUpdater built from both flags and the configuration.
 */
package com.belrorix.camerakit.internal;

public final class PairProcessor extends LambdaBase implements Function3 {
    public final CameraFeatureAvailability config;

    public PairProcessor(CameraFeatureAvailability cameraFeatureAvailability) {
        super(1);
        this.config = cameraFeatureAvailability;
    }

    /**
     * Adapts a Function3 to a filter test; its result must be a Boolean or the cast fails.
     */
    public static final boolean testPredicate(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return ((Boolean) function3.invoke(obj)).booleanValue();
    }

    /**
     * Adapts a Function3 to a side-effect callback, discarding its result.
     */
    public static final void acceptValue(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        function3.invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        return handlePair((Pair2) obj);
    }

    public final ObservableSubscriber handlePair(Pair2 pair) {
        Boolean first = (Boolean) pair.first;
        Boolean second = (Boolean) pair.second;
        ((NoOpDisposer) config.featureSource).getClass();
        Observable3 source = Observable3.error(new UnsupportedOperationException("Not yet implemented"));
        Function3 predicate = AvailabilityPredicate.INSTANCE;
        FilteredSource filtered = source.filter(value -> testPredicate(predicate, value)).subscribeOn(config.schedulers.getScheduler());
        Function3 onSuccess = new FeatureStateUpdater(first, config, second);
        return filtered.doOnSuccess(value -> acceptValue(onSuccess, value));
    }
}
