/*
 * Wraps the sending of a batch of metric events as a stream. Given a service stub, subscribeEvents
 * creates a stream whose subscription calls publishEvents. That call sends the events through the
 * publisher's sender with its call options and passes the result to the subscriber callback. A
 * MetricSendException becomes an error on the callback's downstream instead.
 */
package com.belrorix.camerakit.internal;

public final class EventEmitterSubscriber extends LambdaBase implements Function3 {
    public final GrpcMetricEventPublisher emitter;
    public final Iterable events;

    public static final void publishEvents(GrpcMetricEventPublisher publisher, Iterable events, ServiceStub stub, CacheEvent event) {
        NullChecks.checkParameter(publisher, "this$0");
        NullChecks.checkParameter(events, "$events");
        try {
            MetricSender sender = publisher.sender;
            NullChecks.checkValue(stub, "stub");
            Object result = sender.send(events, stub, publisher.callOptions);
            ((SuccessCallbackDisposable) event).succeed(result);
        } catch (MetricSendException e) {
            e.getMessage();
            SuccessCallbackDisposable callback = (SuccessCallbackDisposable) event;
            Object current = callback.get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            // Report the error only once, then release the previous resource.
            if (current != disposed) {
                // The first check skips the swap when the callback is already disposed. The second
                // catches a dispose that lands between get and getAndSet. The finally block
                // releases the previous resource even when onError throws, and a null previous
                // value means no resource was attached.
                Disposable2 previous = (Disposable2) callback.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        callback.downstream.onError(e);
                    } finally {
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                }
            }
        }
    }

    public EventEmitterSubscriber(GrpcMetricEventPublisher publisher, Iterable iterable) {
        super(1);
        this.emitter = publisher;
        this.events = iterable;
    }

    @Override
    public final Object invoke(Object obj) {
        return subscribeEvents((ServiceStub) obj);
    }

    public final PendingCall subscribeEvents(ServiceStub stub) {
        GrpcMetricEventPublisher publisher = this.emitter;
        Iterable events = this.events;
        return Observable3.create(event -> publishEvents(publisher, events, stub, event));
    }
}
