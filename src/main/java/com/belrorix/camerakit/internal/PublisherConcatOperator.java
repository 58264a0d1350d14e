/*
 * Per subscription, a caller's mapper turns a fresh buffered processor into a handler Listener. A
 * subscriber over the upstream source is then handed to that handler. A counting subscriber ties
 * the serialized downstream, the processor and the source subscriber together and acts as the
 * downstream's subscription. If the mapper fails, the downstream gets an empty subscription
 * followed by the error, and nothing else is wired.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class PublisherConcatOperator extends UpstreamWrapperObservable {

    /**
     * Applied once per subscription to the new processor; a null or non-Listener result is caught
     * below and sent downstream as an error.
     */
    public final Function publisherMapper;

    public PublisherConcatOperator(Observable4 upstream, Function publisherMapper) {
        super(upstream);
        this.publisherMapper = publisherMapper;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        // Later signals go through this serialized wrapper, but the failure path below signals the
        // raw subscriber directly.
        SerializedSubscriber2 serializedSubscriber2 = new SerializedSubscriber2(subscriber);
        // Checks the fixed hint 8 against the positivity rule before it sizes the buffer.
        Preconditions.verifyPositive(8, "capacityHint");
        // A new processor for each subscriber; the same instance goes to the mapper and to the
        // counting subscriber.
        Flowable processor = new ListBuffer(8).toFlowable();
        Listener handler;
        try {
            Object apply = publisherMapper.apply(processor);
            Objects.requireNonNull(apply, "handler returned a null Publisher");
            handler = (Listener) apply;
        } catch (Throwable th) {
            // onSubscribe comes before onError, as the subscriber protocol requires, even though
            // no work was started.
            ErrorReporter2.reportError(th);
            subscriber.onSubscribe(EmptyState.INSTANCE);
            subscriber.onError(th);
            return;
        }
        // The source subscriber's subscription is set to the counting subscriber on the next line,
        // before the handler or the initial signal can reach it.
        BackpressureSubscriber3 whenSubscriber = new BackpressureSubscriber3(source);
        CountingSubscriber countingSubscriber = new CountingSubscriber(serializedSubscriber2, processor, whenSubscriber);
        whenSubscriber.subscription = countingSubscriber;
        // The downstream gets its subscription before the handler is subscribed, so requests and
        // cancellation already go through the counting subscriber.
        subscriber.onSubscribe(countingSubscriber);
        handler.onEvent(whenSubscriber);
        // Pushes an initial 0 into the source subscriber directly, so work starts without waiting
        // for the handler to emit.
        whenSubscriber.onNext(0);
    }
}
