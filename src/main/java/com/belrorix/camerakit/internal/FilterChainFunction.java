/*
 * Unary function that, for a given LensIteration, builds and subscribes a stream pipeline over the
 * client's update stream. Updates are first filtered to the iteration's lens, then each one is
 * flat-mapped to a single through EventMatcher. RemoveOnSuccess runs on each result, and
 * VisibleFeedbackHandler consumes it. The static helpers adapt the UnaryFunction objects to the
 * stream callbacks by invoking them and casting the result.
 */
package com.belrorix.camerakit.internal;

import app.adjustment.Session;

/**
 * {@link UnaryFunction} that receives a {@link LensIteration} and subscribes to an ordered pipeline over the
 * client's updates for that lens.
 */
public final class FilterChainFunction extends LambdaBase implements UnaryFunction {

    public final AdjustmentEventHandler client;
    public final Object input;
    public final Session.Adjustment callback;

    public FilterChainFunction(AdjustmentEventHandler arSession, Object input, Session.Adjustment
            callback) {
        super(1);
        this.client = arSession;
        this.input = input;
        this.callback = callback;
    }

    /**
     * The result is unboxed from Boolean, so a null or non-Boolean result from the predicate
     * throws instead of filtering.
     */
    public static final boolean filterBy(UnaryFunction function, Object value) {
        NullChecks.checkNotNullParameter(function, "");
        return (Boolean) function.invoke(value);
    }

    /**
     * The result is cast to SingleStream because flatMapSingle needs one single per update.
     */
    public static final SingleStream mapWith(UnaryFunction function, Object value) {
        NullChecks.checkNotNullParameter(function, "");
        return (SingleStream) function.invoke(value);
    }

    /**
     * The function's return value is thrown away here, because doOnNext only needs the side
     * effect.
     */
    public static final void onNextWith(UnaryFunction function, Object value) {
        NullChecks.checkNotNullParameter(function, "");
        function.invoke(value);
    }

    public static final void subscribeWith(UnaryFunction function, Object value) {
        NullChecks.checkNotNullParameter(function, "");
        function.invoke(value);
    }

    /**
     * Builds the pipeline for the iteration's lens and subscribes to it.
     */
    public final SubscriptionHandle buildPipeline(LensIteration iteration) {
        LensHost lensCore = iteration.lens;
        // The four function objects are created once per call, and every update on this stream
        // passes through filter, flatMapSingle, doOnNext and subscribe in that order.
        FeatureHost showCount = client.callbacks.updates;

        UnaryFunction lensFilter = new LensMatchPredicate(lensCore);
        FeatureHost filter = showCount.filter(given0 -> filterBy(lensFilter, given0));
        UnaryFunction matcher = new EventMatcher(lensCore, input);
        FeatureHost result = filter.flatMapSingle(given0 -> mapWith(matcher, given0));
        UnaryFunction remover = new RemoveOnSuccess(client, callback);
        FeatureHost remove = result.doOnNext(given0 -> onNextWith(remover, given0));

        UnaryFunction feedback = new VisibleFeedbackHandler(client, lensCore, input);
        // The returned handle is the only reference to this subscription that the caller gets.
        return remove.subscribe(given0 -> subscribeWith(feedback, given0));
    }

    @Override
    public final Object invoke(Object obj) {
        return buildPipeline((LensIteration) obj);
    }
}
