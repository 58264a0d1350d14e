/*
 * Serves lens queries for one group from a single shared stream built on a service stub. The stub
 * is created inside a traced single, and its result is mapped to lenses. That stream is wrapped by
 * the response transformer with an infinite retry policy and traced under a per-group label. It is
 * given EmptyLists.INSTANCE as fallback and subscribed on the io scheduler. replay plus refCount
 * with the cache timeout lets subscribers share one upstream. queryLenses returns that stream for
 * all-lens queries and filters it by id for single-lens queries.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class GrpcLensRepository implements LensAdjustmentsRepository {

    public final String groupId;
    public final CallChain channel;
    public final Clock qualifiedSchedulers;
    public final NoNetworkTransformerProvider responseTransformer;
    public final TimeoutConverter clock;
    public final Observable3 blockingStub;
    public final SharedObservable allLenses;

    /**
     * Uses MetricsPublisherConfig.DEFAULT as the clock and a 10 second cache timeout.
     */
    public GrpcLensRepository(String groupId, CallChain channel, Clock qualifiedSchedulers, NoNetworkTransformerProvider responseTransformer) {
        this(
                groupId, channel, qualifiedSchedulers, responseTransformer, MetricsPublisherConfig.DEFAULT,
                10L, TimeUnit.SECONDS);
    }

    public GrpcLensRepository(String groupId, CallChain channel, Clock qualifiedSchedulers, NoNetworkTransformerProvider responseTransformer, TimeoutConverter clock, long cacheTimeout, TimeUnit cacheTimeoutTimeUnit) {
        Intrinsics2.checkParameterNotNull(groupId, "groupId");
        Intrinsics2.checkParameterNotNull(channel, "channel");
        Intrinsics2.checkParameterNotNull(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics2.checkParameterNotNull(responseTransformer, "responseTransformer");
        Intrinsics2.checkParameterNotNull(clock, "clock");
        Intrinsics2.checkParameterNotNull(cacheTimeoutTimeUnit, "cacheTimeoutTimeUnit");

        this.groupId = groupId;
        this.channel = channel;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.responseTransformer = responseTransformer;
        this.clock = clock;

        // Stub creation is deferred into the callable, so the channel is not touched during
        // construction.
        this.blockingStub = TraceOperators.traceSingle(Observable3.fromCallable(() -> createStub(this))
                , "GrpcLensRepository.blockingStub");

        Observable3 blockingStub = this.blockingStub;
        Function3 mapper = new BlockingStubMapper(this);
        Observable4 lenses = blockingStub.flatMapObservable(result ->
            mapBlockingResult(mapper, result)).compose(responseTransformer.transformer(InfiniteRetryPolicy.INSTANCE));

        Intrinsics2.checkExpressionNotNull(lenses, "blockingStub\n        .fl\u2026le(RetryPolicy.Infinite))");
        // The label is per group; for example, group "g1" yields "allLenses:g1".
        String name = "allLenses:" + groupId;
        TraceCategory category = TraceCategory.DALMENIX;
        TraceLabel label = new TraceLabel(category, name);
        lenses = lenses.lift(new TracingTransformer(label));

        // Built once per repository, so every queryLenses call returns or filters this same stream
        // rather than creating a new one.
        this.allLenses = lenses
                .withFallback(EmptyLists.INSTANCE)
                .subscribeOn(qualifiedSchedulers.io())
                .replay()
                .refCount(cacheTimeout, cacheTimeoutTimeUnit, qualifiedSchedulers.computation());
    }

    @Override
    public final Observable4 queryLenses(QueryCriteria queryCriteria) {
        Intrinsics2.checkParameterNotNull(queryCriteria, "queryCriteria");

        Observable4 result;

        // Only AllQueryCriteria and LensIdCriteria are handled; any other criteria throws
        // IllegalEventException.
        if (queryCriteria instanceof AllQueryCriteria) {
            result = this.allLenses;
            Intrinsics2.checkExpressionNotNull(result, "allLenses");
        } else {
            if (!(queryCriteria instanceof LensIdCriteria)) {
                throw new IllegalEventException();
            }

            NonBlankString lensId = ((LensIdCriteria)queryCriteria).lensId;
            result = this.queryLens(lensId);
        }
        return result;
    }

    /**
     * Flat-maps the shared stream through LensIdFilter for lensId, passing BUFFER_SIZE for both
     * numeric arguments.
     */
    public final Observable4 queryLens(NonBlankString lensId) {
        Observable4 baseLenses = this.allLenses;
        Function3 lensMapper = new LensIdFilter(this, lensId);

        StreamFunction mapper = result ->
                mapQueryResult(lensMapper, result);
        int defaultSize = Observable4.BUFFER_SIZE;
        return baseLenses.flatMap( mapper, defaultSize, defaultSize);
    }

    // creates the blocking stub for the channel
    public static final LensServiceStub createStub(GrpcLensRepository this$0) {
        Intrinsics2.checkParameterNotNull(this$0, "this$0");
        CallChain channel = this$0.channel;

        return (LensServiceStub) Stubs.newStub(
                new LensStubFactory(), channel);
    }

    /**
     * These two helpers let lambdas call a Function3 and cast its result to Listener.
     */
    public static final Listener mapQueryResult(Function3 mapper, Object value) {
        Intrinsics2.checkParameterNotNull(mapper, "$tmp0");
        return (Listener)mapper.apply(value);
    }

    public static final Listener mapBlockingResult(Function3 mapper, Object value) {
        Intrinsics2.checkParameterNotNull(mapper, "$tmp0");
        return (Listener)mapper.apply(value);
    }
}
