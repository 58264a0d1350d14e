/*
 * Batches diagnostics records into one timestamped EventBatchMessage, serializes it, and pushes
 * the bytes into an internal subject. That subject's subscription feeds each payload to a
 * BatchPayloadHandler bound to this instance. Outside observers attach to a separate event
 * subject. When the internal pipeline finishes, the open flag drops to false, and after that
 * createBatch hands events back instead of building batches. The constructor starts the pipeline,
 * so a batcher accepts batches as soon as it exists.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

public final class EventBatcher implements Subscribable, EventBatchProcessor {
    public final TimeoutConverter systemClock;
    public final FlushHandle eventSubject;
    public final FlushHandle inputSubject;
    public final ActiveSubscription subscription;
    /**
     * Volatile so that the write made in the pipeline's finally action is visible to createBatch
     * calls running on other threads.
     */
    public volatile boolean open = true;

    // While open, the events are serialized into one batch and consumed; otherwise they are handed back.
    public static final Iterable createBatch$lambda$6(final EventBatcher eventBatcher, Iterable iterable) {
        Intrinsics2.checkNotNullParameter(eventBatcher, "this$0");
        Intrinsics2.checkNotNullParameter(iterable, "$events");
        if (eventBatcher.open) {
            final GeneratedMessageBuilder en = EventBatchMessage.newBuilder();
            final TimestampMessage timestamp = TimestampConverter.millisToTimestamp(eventBatcher.systemClock.now(TimeUnit.MILLISECONDS));
            // Each direct write to the builder's instance is preceded by ensureMutable; any added
            // setter call keeps that pairing.
            en.ensureMutable();
            EventBatchMessage.setTimestamp((EventBatchMessage) en.instance, timestamp);
            // A Collection presizes the list to its size; any other iterable starts at capacity
            // 10.
            final ArrayList list = new ArrayList<>(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
            for (final TimestampedBase g : (Iterable<TimestampedBase>) iterable) {
                list.add(DiagnosticsRecordCodec.toProto(g));
            }
            en.ensureMutable();
            EventBatchMessage.addAllEvents((EventBatchMessage) en.instance, list);
            final EvidenceMessageLite message = (EventBatchMessage) en.build();
            eventBatcher.inputSubject.onNext(message.toBytes());
            iterable = EmptyIterableList.INSTANCE;
        }
        return iterable;
    }

    public static final void subscription$lambda$4(final EventBatcher eventBatcher) {
        Intrinsics2.checkNotNullParameter(eventBatcher, "this$0");
        eventBatcher.open = false;
    }

    public static final void subscription$lambda$5(final Function3 function3, final Object o) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        function3.invoke(o);
    }

    @Override
    public final void subscribe(final ResultObserver2 observer) {
        Intrinsics2.checkNotNullParameter(observer, "observer");
        this.eventSubject.subscribeActual(observer);
    }

    public EventBatcher(final TimeoutConverter systemClock) {
        Intrinsics2.checkNotNullParameter(systemClock, "systemClock");
        this.systemClock = systemClock;
        this.eventSubject = FlushHandle.create();
        this.inputSubject = FlushHandle.create();
        final Function3 handler = new BatchPayloadHandler(this);
        // Each bytes payload goes to the handler in order; the finally action clears open, which
        // ends batching for every later createBatch subscription.
        this.subscription = this.inputSubject.doOnNext(value -> subscription$lambda$5(handler, value)).doFinally(() -> subscription$lambda$4(this)).toCompletion().start();
    }

    @Override
    public final Observable3 createBatch(final Iterable iterable) {
        Intrinsics2.checkNotNullParameter(iterable, "events");
        // Nothing is built until the returned source is subscribed, so the open flag is read at
        // that point, not when createBatch is called.
        return Observable3.fromCallable(() -> createBatch$lambda$6(this, iterable));
    }
}
