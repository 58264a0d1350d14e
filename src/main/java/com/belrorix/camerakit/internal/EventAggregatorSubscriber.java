/*
 * Event sink that hands each event to the queue registered for the event class, on the given
 * scheduler, and then reports that class. onEvent builds a Completable that looks up the
 * QueueLeaser for eventClass and leases a target for the callsite. It dispatches the wrapped event
 * to that target and closes the lease. The dispatcher cell holds the subscription. On completion
 * the class is emitted to the reporter trigger, and errors go to the default handler.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class EventAggregatorSubscriber implements EventSink {
   public final DisposableHolder scheduler;
   public final DisposableCell dispatcher;
   public final Map objectQueueLeasers;
   public final Class eventClass;
   public final FeatureLogger callsite;
   public final SerializedFlowable eventReporterTrigger;


   @Override
   public final void onEvent(final Object event) {
      final Map objectQueueLeasers = this.objectQueueLeasers;
      final Class eventClass = this.eventClass;
      final FeatureLogger callsite = this.callsite;
      // The lookup and dispatch run only when this Completable is subscribed, on the scheduler
      // given at construction, not inside onEvent itself.
      final SubscribeTask3 handleEventTask = Completable.fromAction(() -> handleEvent(objectQueueLeasers, eventClass, callsite, event)).subscribeOn(scheduler);
      final DisposableCell disposableCell = dispatcher;
      final SerializedFlowable eventReporterTrigger = this.eventReporterTrigger;
      final Class clazz = this.eventClass;
      Task onComplete = () -> triggerEventReporter(eventReporterTrigger, clazz);
      final Function3 parseErrorHandler = Handlers.DEFAULT;
      SubscribeUtils.subscribe(handleEventTask, disposableCell, onComplete, value -> accept(parseErrorHandler, value));
   }

   public static final void handleEvent(Map objectQueueLeasers, Class clazz, FeatureLogger callsite, Object event) {
      try {
         Intrinsics2.checkNotNullParameter(objectQueueLeasers, "$objectQueueLeasers");
         Intrinsics2.checkNotNullParameter(clazz, "$clazz");
         Intrinsics2.checkNotNullParameter(callsite, "$callsite");
         QueueLeaser queueLeaser = ((QueueLeaser)objectQueueLeasers.get(clazz));
         // A class with no registered queue is a setup error, so it fails with a message naming
         // the builder method that registers a handler.
         if (queueLeaser == null) {
            throw new IllegalStateException("Missing queue for type [" + clazz + "], use EventAggregator.Builder#handleEventsOf to register a handler");
         } else {
            EventWrapper eventWrapper = new EventWrapper(event);
            Lease lease = queueLeaser.lease(callsite);

            try {
               eventWrapper.dispatchTo(lease.target);
            } finally {
               lease.resource.close();
            }

         }
      } catch (Throwable thrown) {
         // Any throwable, including a checked one, leaves the action unwrapped, so the Completable
         // sees the original error.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Emits the handled event class to the reporter trigger once the dispatch Completable
    * completes.
    */
   public static final void triggerEventReporter(SerializedFlowable eventReporterTrigger, Class clazz) {
      Intrinsics2.checkNotNullParameter(eventReporterTrigger, "$eventReporterTrigger");
      Intrinsics2.checkNotNullParameter(clazz, "$clazz");
      eventReporterTrigger.emit(clazz);
   }

   public static final void accept(Function3 handler, Object p0) {
      Intrinsics2.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(p0);
   }


   public EventAggregatorSubscriber(DisposableHolder scheduler, DisposableCell dispatcher, Map objectQueueLeasers,
                                    Class eventClass, FeatureLogger callsite, SerializedFlowable eventReporterTrigger) {
      this.scheduler = scheduler;
      this.dispatcher = dispatcher;
      this.objectQueueLeasers = objectQueueLeasers;
      this.eventClass = eventClass;
      this.callsite = callsite;
      this.eventReporterTrigger = eventReporterTrigger;
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
