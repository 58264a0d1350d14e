/*
 * Builds the reactive pieces of an event aggregator. buildEventHandlers makes one deferred
 * Completable per event class. Each subscription to it calls handleEvents, which leases that
 * class's queue, skips work when too few events are queued, and otherwise gives a sample of events
 * to the class's handler. mergePublishActions combines those per-class actions into one chain that
 * gets the time skew and a scheduler. createPublishTrigger and publishTriggers start each class's
 * action when a matching trigger signal and the triggerPublishWhen stream both fire. The remaining
 * small static methods adapt Function3 objects to the lambda shapes the operators take, discarding
 * or unboxing their results.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class EventAggregatorKt {
    /**
     * Combines all publish actions with Completable.b, then passes the skew in milliseconds and
     * the qualified scheduler to n. It runs MergedPublishSubscribeHandler through the first
     * callback slot of f, gives y and v empty actions, and uses MergedPublishErrorFilter as the
     * predicate for d. The map's keys are not read; only its values are combined.
     */
    public static final Completable mergePublishActions(
        Map<Object, ? extends Completable> publishActions,
        long publishActionMaxTimeSkewMillis,
        ComponentFactory3 schedulersProvider,
        AttributedFeature attributedFeature) {
        Completable just;

        Intrinsics2.h(publishActions, "publishActions");
        Intrinsics2.h(schedulersProvider, "schedulersProvider");
        Intrinsics2.h(attributedFeature, "attributedFeature");

        // The chain is built only for a strictly positive skew. Zero or a negative value turns
        // merging off.
        if (publishActionMaxTimeSkewMillis > 0) {
            FeatureLogger unit = new FeatureLogger(attributedFeature, ArrayUtilsKt.singletonList2(
                "EventAggregator.Module#mergedPublishAction"),
                EmptyList.a);
            // Logger3 pairs the callsite logger, whose path names this module entry, with the
            // schedulers' context; its a() supplies the scheduler given to n.
            Logger3 qualifiedSchedulers = new Logger3(unit, schedulersProvider.context);
            Function3 onSubscribe = MergedPublishSubscribeHandler.b;
            Function3 errorFilter = MergedPublishErrorFilter.b;

            just = Completable.b(publishActions.values())
                .n(publishActionMaxTimeSkewMillis, TimeUnit.MILLISECONDS,
                    qualifiedSchedulers.a()
                )
                .f(
                    it -> consumeFirst(onSubscribe, it),
                    Functions.d,
                    Functions.c,
                    Functions.c,
                    Functions.c
                )
                .y(EventAggregatorKt::ignoreSignal)
                .v(EventAggregatorKt::ignoreResult)
                .d(
                    it -> testFilter(errorFilter, it)
                );

        } else {
            // With merging off, the caller gets EmptyObservable.INSTANCE as the Completable
            // instead of a combined chain.
            just = EmptyObservable.INSTANCE;
        }


        return just;
    }

    /**
     * Empty action handed to y in the merged chain.
     */
    public static final void ignoreSignal() {
    }

    /**
     * Builds one Completable per event class, inserted in the order of the handler map's entry
     * set. No queue is touched until a Completable is subscribed; each subscription calls
     * handleEvents again with the same queue map, callsite logger, handler and schedulers. One
     * FeatureLogger and one Logger3 are shared by every class's chain.
     */
    public static final LinkedHashMap buildEventHandlers(
        Map<Class<?>, ? extends EventHandler> eventHandlers,
        Map<Class<?>, ? extends ObjectQueueLeaser> objectQueueLeasers,
        ComponentFactory3 schedulersProvider,
        AttributedFeature attributedFeature) {

        Intrinsics2.h(eventHandlers, "eventHandlers");

        Intrinsics2.h(objectQueueLeasers, "objectQueueLeasers");

        Intrinsics2.h(schedulersProvider, "schedulersProvider");

        Intrinsics2.h(attributedFeature, "attributedFeature");

        FeatureLogger fnunit = new FeatureLogger(attributedFeature, ArrayUtilsKt.singletonList2(
            "EventAggregator.Module#publishActions"), EmptyList.a);
        Logger3 qualifiedSchedulers = new Logger3(fnunit, schedulersProvider.context);


        Iterable iterable = eventHandlers.entrySet();

        // AbstractBase6.a turns the entry count into a map capacity, and any result below 16 is
        // raised to 16. So even an empty handler map gets a 16-slot map, and for an empty map the
        // method returns an empty map.
        int capacity = AbstractBase6.a(CollectionUtilsKt.sizeOrDefault(iterable));

        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap m = new LinkedHashMap(capacity);

        // The entries come from a Map, so each class appears once and yields exactly one
        // Completable.
        for (Object element : iterable) {
            Map.Entry entry = (Map.Entry) element;
            Object key = entry.getKey();
            Object value = entry.getValue();

            Class clazz = (Class) key;
            EventHandler handler = (EventHandler) value;
            // CameraKitMessage wraps the handler as the per-event consumer. PublishErrorHandler.b
            // receives errors from the outer f step.
            Function3 eventConsumer = new CameraKitMessage(handler);
            Function3 errorHandler = PublishErrorHandler.b;
            // Observable2.E builds the source from an emitter callback, so handleEvents runs once
            // per subscriber. The inner chain uses the scheduler from c() for Y, the event
            // consumer for A0, ignoreHandler for g0, then T0 and a one-second j1 on the scheduler
            // from a(). The result is wrapped as a deferred Completable.
            Completable handleEvents = new WrappedCompletable(new DeferredSource(
                Observable2.E(
                    (ContentListener emitter) -> handleEvents(
                        objectQueueLeasers,
                        clazz,
                        fnunit,
                        handler,
                        qualifiedSchedulers,
                        emitter
                    )
                )
                    .Y(qualifiedSchedulers.c())
                    .A0(
                        it -> consumeEvent(eventConsumer, it)
                    )
                    .g0(
                        () -> ignoreHandler(handler)
                    )
                    .T0()
                    .j1(
                        1, TimeUnit.SECONDS, qualifiedSchedulers.a()
                    )
            ))
                .f(
                    Functions.d,
                    it -> consumeError(errorHandler, it),
                    Functions.c,
                    Functions.c,
                    Functions.c
                )
                .u();


            // Stored under the original key, so looking up a class returns that class's action.
            m.put(key, handleEvents);
        }
        return m;
    }

    /**
     * Callback for g0 that does nothing beyond the Intrinsics2.h check on the captured handler.
     */
    public static final void ignoreHandler(EventHandler handler) {
        Intrinsics2.h(handler, "$handler");
    }

    /**
     * The four arguments are checked with Intrinsics2.h when this method is called, before any
     * subscription. Each subscription to the returned Completable then runs publishTriggers with
     * that subscriber's emitter.
     */
    public static final SafeObservable createPublishTrigger(
        SerializedFlowable eventReporterTriggerSignal,
        Observable2 triggerPublishWhen,
        BinaryMapper triggerPublishTransformer,
        Map<Class<?>, ? extends Completable> publishActions) {

        Intrinsics2.h(eventReporterTriggerSignal, "eventReporterTriggerSignal");

        Intrinsics2.h(triggerPublishWhen, "triggerPublishWhen");

        Intrinsics2.h(triggerPublishTransformer, "triggerPublishTransformer");

        Intrinsics2.h(publishActions, "publishActions");

        return Completable.c(
            (MarkerInterface4 emitter) -> publishTriggers(
                publishActions,
                eventReporterTriggerSignal,
                triggerPublishWhen,
                triggerPublishTransformer,
                emitter
            )
        );
    }

    /**
     * For each action class, keeps only the trigger signals that match the class, pairs them with
     * triggerPublishWhen through ZipFunction.a, and maps each pair with S0 into a PublishSource.
     * The mapper, TriggerPublishMapper, holds the transformer and the whole action map. The
     * per-class streams are combined with Completable.b and subscribed at once with z(), and the
     * resulting Disposable2 is attached to the emitter through DisposableHelper.h.
     */
    public static final void publishTriggers(
        Map<Class<?>, ? extends Completable> $publishActions,
        SerializedFlowable $eventReporterTriggerSignal,
        Observable2 $triggerPublishWhen,
        BinaryMapper $triggerPublishTransformer,
        MarkerInterface4 emitter) {


        // Sized to the number of action classes; an empty map leaves the list empty, so
        // Completable.b gets no sources.
        List merged = new ArrayList($publishActions.size());

        for (Map.Entry entry : $publishActions.entrySet()) {
            Class clazz = (Class) entry.getKey();
            // TypeMatcher tests a signal against this entry's class, and testTrigger unboxes that
            // result for the V filter.
            Function3 kClassImpl = new TypeMatcher(clazz);
            Observable2 take = Observable2.q(
                $eventReporterTriggerSignal
                    .V(signal -> testTrigger(kClassImpl, signal)),
                $triggerPublishWhen,
                ZipFunction.a
            );
            Function3 ignore = new TriggerPublishMapper($triggerPublishTransformer, $publishActions);
            merged.add(take
                .S0(
                    it -> mapTrigger(ignore, it)
                ));
        }

        Function3 onSubscribe = TriggerSubscribeHandler.b;
        // The subscription happens inside the emitter callback, so every subscription to the
        // trigger Completable subscribes to all the per-class streams again.
        Disposable2 sub = Completable.b(merged)
            .f(
                it -> consumeTrigger(onSubscribe, it),
                Functions.d,
                Functions.c,
                Functions.c,
                Functions.c
            )
            .y(EventAggregatorKt::ignoreTrigger).z();

        DisposableHelper.h(
            (SingletonHolder) emitter,
            sub
        );


    }

    /**
     * Unboxes the function's result as a boolean. A non-Boolean result throws ClassCastException
     * and a null result throws NullPointerException.
     */
    public static final boolean testTrigger(Function3 kClassImpl, Object it) {
        Intrinsics2.h(kClassImpl, "$tmp0");
        return Boolean.valueOf((boolean) kClassImpl.a(it)).booleanValue();

    }

    /**
     * Empty action handed to y in the trigger chain.
     */
    public static final void ignoreTrigger() {
    }

    /**
     * Casts the mapper's result to PublishSource; a result of any other type throws
     * ClassCastException.
     */
    public static final PublishSource mapTrigger(Function3 ignore, Object it) {
        Intrinsics2.h(ignore, "$tmp0");
        return (PublishSource) ignore.a(it);

    }

    /**
     * Same unboxing adapter as testTrigger, used for the error predicate of the merged publish
     * chain.
     */
    public static final boolean testFilter(Function3 filter, Object it) {
        Intrinsics2.h(filter, "$tmp0");
        return Boolean.valueOf((boolean) filter.a(it)).booleanValue();

    }

    /**
     * Empty action handed to v in the merged chain.
     */
    public static final void ignoreResult() {
    }

    /**
     * Runs the subscribe handler on the value it is given and discards the result.
     */
    public static final void consumeFirst(Function3 onSubscribe, Object it) {
        Intrinsics2.h(onSubscribe, "$tmp0");
        onSubscribe.a(it);
    }

    /**
     * Runs on each subscription to a class's deferred source, with emitter as that subscriber. It
     * leases the queue registered for clazz under a callsite path extended with "read". If fewer
     * than handler.d events are queued, it completes at once. Otherwise it passes a sample of
     * events to handler.c and attaches the resulting chain to the emitter. Once a lease is
     * obtained, its c is closed exactly once on each path, including when reporting an error
     * throws.
     */
    public static final void handleEvents(
        Map<Class<?>, ? extends ObjectQueueLeaser> objectQueueLeasers,
        Class clazz,
        FeatureLogger fnunit,
        EventHandler handler,
        Logger3 qualifiedSchedulers,
        ContentListener emitter) throws IOException {

        Intrinsics2.h(objectQueueLeasers, "$objectQueueLeasers");

        Intrinsics2.h(clazz, "$clazz");

        Intrinsics2.h(fnunit, "$callsite");

        Intrinsics2.h(handler, "$handler");

        Intrinsics2.h(qualifiedSchedulers, "$qualifiedSchedulers");

        ObjectQueueLeaser queue = (ObjectQueueLeaser) objectQueueLeasers.get(clazz);

        // A class that has a handler but no registered queue is a setup error, and this exception
        // is thrown from inside the emitter callback.
        if (queue == null) {
            String s = "Missing queue for type [" + clazz +
                "], use EventAggregator.Builder#handleEventsOf to register a handler";
            throw new IllegalStateException(s);
        } else {
            // The callsite path is copied before "read" is appended, so the FeatureLogger shared
            // by every class keeps its original path.
            List readPath = new ArrayList(fnunit.b);
            readPath.add("read");
            QueueLease result = queue.a(
                new FeatureLogger(
                    fnunit.a,
                    readPath,
                    fnunit.c
                )
            );


            EventBatch events = result.a;
            int eventCount = events.a
                .f;

            // Below the minimum, the lease is closed and the emitter completes without calling the
            // handler. For example, with d = 5 and 3 queued events, nothing is published.
            if (eventCount < handler.d) {

                result.c.close();
                ((ConsumerSubscriber2) emitter).a();

            } else {
                try {
                    // The list is sized to the full queued count, though the loop may stop sooner.
                    List sample = new ArrayList(eventCount);

                    Iterator iterator = events.iterator();

                    // The limit check comes after each add, so the loop stops as soon as the lease
                    // counter b reaches handler.e, keeping the event just read. If the counter is
                    // already at or above e, the sample holds exactly one event.
                    while (((BatchIterator) iterator).a.hasNext()) {
                        Object next = ((BatchIterator) iterator).next();
                        sample.add(next);


                        if (result.b.get() >= handler.e) {
                            break;
                        }
                    }


                    // The start time is taken before the handler is called and passed to
                    // PublishedEventCleaner together with the sample, queue, callsite and emitter.
                    long startTime = System.nanoTime();
                    Function3 sizeRecorder = new ListSizeRecorder(handler, sample);
                    Function3 eventCleaner = new PublishedEventCleaner(
                        startTime,
                        sample,
                        handler,
                        queue,
                        fnunit,
                        emitter
                    );
                    // The chain that handler.c builds for the sample gets the scheduler from c()
                    // through o and B. It records the sample through ListSizeRecorder in z, then
                    // sends each result to the cleaner, with Functions.e handling errors. The
                    // returned disposable is attached to the emitter.
                    DisposableHelper.h(
                        (ConsumerSubscriber2) emitter,
                        handler
                            .c
                            .a(sample)
                            .o(qualifiedSchedulers.c())
                            .B(qualifiedSchedulers.c())
                            .z(
                                it -> consumeHandled(sizeRecorder, it)
                            )
                            .w(
                                it -> consumeResult(eventCleaner, it),
                                Functions.e
                            )
                    );
                } catch (Throwable e) {
                    // A failure while sampling or starting the handler goes to sub.a.c, unless
                    // sub.D() is true. DisposableHelper.a runs afterwards even when that delivery
                    // throws.
                    try {
                        ConsumerSubscriber2 sub = (ConsumerSubscriber2) emitter;
                        if (!sub.D()) {
                            try {
                                sub.a.c(e);
                            } finally {
                                DisposableHelper.a(sub);
                            }
                        }
                    } catch (Throwable errorFailure) {
                        // If delivering the error itself throws, the lease is closed here before
                        // rethrowing, because that exception skips the close at the end of the
                        // branch.
                        result.c.close();
                        throw errorFailure;
                    }
                }

                // Reached after a normal start or after an error was delivered, so each of those
                // paths closes the lease once here.
                result.c.close();
            }


        }


    }

    /**
     * Passes each value to the size recorder and drops its result.
     */
    public static final void consumeHandled(Function3 sizeRecorder, Object it) {
        Intrinsics2.h(sizeRecorder, "$tmp0");
        sizeRecorder.a(it);
    }

    /**
     * Passes each handler result to the event cleaner and drops its return value.
     */
    public static final void consumeResult(Function3 eventCleaner, Object it) {
        Intrinsics2.h(eventCleaner, "$tmp0");
        eventCleaner.a(it);
    }

    /**
     * Passes each event to the per-class consumer and drops its result.
     */
    public static final void consumeEvent(Function3 eventConsumer, Object it) {
        Intrinsics2.h(eventConsumer, "$tmp0");
        eventConsumer.a(it);
    }

    /**
     * Passes each outer-chain error to PublishErrorHandler.b and drops its result.
     */
    public static final void consumeError(Function3 errorHandler, Object it) {
        Intrinsics2.h(errorHandler, "$tmp0");
        errorHandler.a(it);
    }

    /**
     * Runs the trigger subscribe handler and discards its result.
     */
    public static final void consumeTrigger(Function3 onSubscribe, Object it) {
        Intrinsics2.h(onSubscribe, "$tmp0");
        onSubscribe.a(it);
    }
}
