/*
 * Publishes batches of metric events over gRPC. A blocking stub is built from the stub provider's
 * call chain inside a traced fromCallable single. publish flatMaps that stub into an
 * EventEmitterSubscriber call for the given events, then applies the response transformer with a
 * RetrySpec of 3. On success it emits the input iterable, and the whole chain is subscribed on the
 * clock's io scheduler.
 */
package com.belrorix.camerakit.internal;

public final class GrpcMetricEventPublisher implements EventPublisher {
    public final ChildrenProtectionProvider blockingStub;
    public final TripleFunction channel;
    public final Clock clock;
    public final NoNetworkTransformerProvider responseTransformer;
    public final ValueProvider3 stubProvider;
    public final TimeoutConverter wallClock;

    public GrpcMetricEventPublisher(TripleFunction channel, ValueProvider3 valueProvider3, SchedulerWrapper clock, NoNetworkTransformerProvider responseTransformer, TimeoutConverter wallClock) {
        NullChecks2.checkParameterNotNull(responseTransformer, "responseTransformer");
        NullChecks2.checkParameterNotNull(wallClock, "wallClock");
        this.channel = channel;
        this.stubProvider = valueProvider3;
        this.clock = clock;
        this.responseTransformer = responseTransformer;
        this.wallClock = wallClock;
        // The lambda captures this and reads stubProvider, which is already assigned above; the
        // single is traced under this label.
        this.blockingStub = TraceOperators.traceSingle(ChildrenProtectionProvider.fromCallable(() -> createBlockingStub(this)), "GrpcMetricEventPublisher.blockingStub");
    }

    public static final MetricsBlockingStub createBlockingStub(GrpcMetricEventPublisher grpcMetricEventPublisher) {
        NullChecks2.checkParameterNotNull(grpcMetricEventPublisher, "this$0");
        // The provider's result must be a CallChain, or the cast throws before the stub is
        // created.
        CallChain callChain = (CallChain) grpcMetricEventPublisher.stubProvider.invoke();
        return (MetricsBlockingStub) Stubs.newStub(new MetricsStubFactory(), callChain);
    }

    public static final EventListener3 applyMapper(Function3 function3, Object obj) {
        NullChecks2.checkParameterNotNull(function3, "$tmp0");
        return (EventListener3) function3.invoke(obj);
    }

    @Override
    public final ChildrenProtectionProvider publish(Iterable iterable) {
        NullChecks2.checkParameterNotNull(iterable, "events");
        Function3 mapper = new EventEmitterSubscriber(this, iterable);
        // On success the result is the same events iterable that was passed in, not the server
        // response, so callers can tell which batch was sent.
        return this.blockingStub.flatMap(value -> applyMapper(mapper, value)).compose(this.responseTransformer.transformer(new RetrySpec(3))).thenReturn(iterable).subscribeOn(this.clock.ioScheduler());
    }
}
