/*
 * Lazy source factory over a lens context and a LensSession, whose released-context paths yield
 * Unit.a. After release, execute and executeWithTimeout return Observable3.just(Unit.a), and the
 * timeout variant also records the timeout. Otherwise they create an Observable3 from
 * GuardedSubscription or SubscriptionHandler2. poll creates a stream from a SubscriptionHandler
 * and switch-maps it through a PeriodicTimerFlow. computeFaceTracking, called by apply and
 * evaluate, checks the core's owning thread and reports elapsed time to any listeners.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class TrackingFaceSubscriber implements LazySourceFactory {
   public final CacheStore lensContext;
   public final LensSession faceSource;
   /**
    * RunningStatistics listeners in a copy-on-write list, so iteration sees a stable snapshot.
    */
   public final CopyOnWriteArrayList listeners;
   public final TimeoutConverter timeConverter;
   public final Clock clock;

   @Override
   public final Observable2 poll(long interval, TimeUnit timeUnit) {
      Checks.checkNotNullParameter(timeUnit, "timeUnit");
      return Observable2.create(new SubscriptionHandler(this)).switchMap((new PeriodicTimerFlow(interval, timeUnit, this))::apply);
   }

   @Override
   public final Observable3 executeWithTimeout(long timeout, Object key, ValueProvider3 onStarted, ValueFunction onFinished) {
      Checks.checkNotNullParameter(onStarted, "onStarted");
      Checks.checkNotNullParameter(onFinished, "onFinished");
      Observable3 result;
      if (this.lensContext.released) {
         result = Observable3.just(Unit.a);
         CacheStore.recordTimeout(this.lensContext, timeout);
      } else {
         result = Observable3.create(new SubscriptionHandler2(this.lensContext, timeout, onStarted, Unit.a, this, key, onFinished));
      }

      return result;
   }

   @Override
   public final Observable3 execute(Object key, ValueProvider3 onStarted, ValueFunction onFinished) {
      Checks.checkNotNullParameter(onStarted, "onStarted");
      Checks.checkNotNullParameter(onFinished, "onFinished");
      return this.lensContext.released ? Observable3.just(Unit.a) : Observable3.create(new GuardedSubscription(this.lensContext, onStarted, Unit.a, this, key, onFinished));
   }

   @Override
   public final Object evaluate(Marker16 marker) {
      return this.computeFaceTracking(marker);
   }

   public final Object computeFaceTracking(Object key) {
      CacheStore store = this.lensContext;
      Unit result = Unit.a;
      boolean timed = !this.listeners.isEmpty();
      // The clock is read only when listeners exist; otherwise start stays 0 and is unused.
      long start = timed ? this.timeConverter.toMillis(TimeUnit.MILLISECONDS) : 0L;
      boolean active = !store.released;
      CoreAccess access = store.coreAccess;
      if (active) {
         ResultHolder holder = (ResultHolder)access.threadState.getValue();
         // On the owning thread, CoreAccess.ensureInitialized runs first. A call from any other
         // thread throws IllegalStateException naming the expected and actual ids.
         if (holder.threadId == Thread.currentThread().getId()) {
            CoreAccess.ensureInitialized(access, holder.core);
            android.support.v4.media.session.b_2.a(key);
            throw null;
         }

         throw new IllegalStateException(MessageFinisher.finish(MessageAppender.appendThreadId(new StringBuilder("Called on a thread with id ["),
                 "] while expecting id ["), holder.threadId, ']'));
      }

      // Reached only when the context is released; for example, a start of 40 ms and an end of 43
      // ms record 3 with each listener.
      if (timed) {
         long elapsed = this.timeConverter.toMillis(TimeUnit.MILLISECONDS) - start;
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((RunningStatistics)iterator.next()).record(elapsed);
         }
      }

      return result;
   }

   @Override
   public final Object apply(Object key) {
      return this.computeFaceTracking(key);
   }

   public TrackingFaceSubscriber(CacheStore lensContext, LensSession faceSource) {
      this.lensContext = lensContext;
      this.faceSource = faceSource;
      this.listeners = new CopyOnWriteArrayList();
      this.timeConverter = lensContext.getTimeConverter();
      this.clock = lensContext.getClock();
   }

   @Override
   public final String toString() {
      // Joins an empty prefix, the text of Unit.a and ", trace: false]".
      return TextFormatter.join(new StringBuilder(""),
              Unit.a, ", trace: false]");
   }
}
