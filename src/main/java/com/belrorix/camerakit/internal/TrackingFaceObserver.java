/*
 * Lazy source that reports whether the native core is actively tracking faces, falling back to
 * initialValue. After the lens context is released, execute and executeWithTimeout return
 * Observable3.just(initialValue), and the timeout variant also records the timeout. Otherwise they
 * create an Observable3 from ImmediateEvaluation or DelayedEvaluation. poll creates a stream from
 * an ObserverRegistration and switch-maps it through an IntervalSampler. computeFaceTracking,
 * reached from apply and evaluate, reads the core on its owning thread and reports elapsed time to
 * the listeners.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.TrackingRequirement;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class TrackingFaceObserver implements LazySourceFactory {
   public final CacheStore lensContext;
   public final Object initialValue;
   /**
    * RunningStatistics listeners held in a copy-on-write list, so iteration sees a snapshot even
    * if the list changes concurrently.
    */
   public final CopyOnWriteArrayList listeners;
   public final TimeoutConverter timeConverter;
   public final Clock clock;

   @Override
   public final Observable2 poll(long interval, TimeUnit timeUnit) {
      Checks.checkNotNullParameter(timeUnit, "timeUnit");
      return Observable2.create(new ObserverRegistration(this)).switchMap((new IntervalSampler(interval, timeUnit, this))::apply);
   }

   @Override
   public final Observable3 executeWithTimeout(long timeout, Object key, ValueProvider3 onStarted, ValueFunction onFinished) {
      Checks.checkNotNullParameter(onStarted, "onStarted");
      Checks.checkNotNullParameter(onFinished, "onFinished");
      Observable3 result;
      if (this.lensContext.released) {
         result = Observable3.just(this.initialValue);
         CacheStore.recordTimeout(this.lensContext, timeout);
      } else {
         result = Observable3.create(new DelayedEvaluation(this.lensContext, timeout, onStarted, this.initialValue, this, key, onFinished));
      }

      return result;
   }

   @Override
   public final Observable3 execute(Object key, ValueProvider3 onStarted, ValueFunction onFinished) {
      Checks.checkNotNullParameter(onStarted, "onStarted");
      Checks.checkNotNullParameter(onFinished, "onFinished");
      return this.lensContext.released ? Observable3.just(this.initialValue) : Observable3.create(new ImmediateEvaluation(this.lensContext, onStarted, this.initialValue, this, key, onFinished));
   }

   @Override
   public final Object evaluate(Marker16 marker) {
      return this.computeFaceTracking(marker);
   }

   public final Object computeFaceTracking(Object key) {
      CacheStore store = this.lensContext;
      Object result = this.initialValue;
      // Timing runs only when at least one listener exists, so the clock is not read otherwise;
      // start then stays 0 and is never used.
      boolean timed = !this.listeners.isEmpty();
      long start = timed ? this.timeConverter.toMillis(TimeUnit.MILLISECONDS) : 0L;
      boolean active = !store.released;
      CoreAccess access = store.coreAccess;
      Boolean tracking;
      if (active) {
         ResultHolder holder = (ResultHolder)access.threadState.getValue();
         // The core belongs to one thread; a call from any other thread throws
         // IllegalStateException naming both thread ids.
         if (holder.threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException(MessageFinisher.finish(MessageAppender.appendThreadId(new StringBuilder("Called on a thread with id ["),
                    "] while expecting id ["), holder.threadId, ']'));
         }

         LSCoreManagerWrapper core = holder.core;
         CoreAccess.ensureInitialized(access, core);
         // the key is expected to be Unit
         Unit unit = (Unit)key;
         tracking = core.isActiveTracking(TrackingRequirement.Face);
      } else {
         tracking = null;
      }

      // A released context, or a null answer from the core, leaves result as initialValue.
      if (tracking != null) {
         result = tracking;
      }

      if (timed) {
         // For example, a start of 100 ms and an end of 112 ms give an elapsed time of 12, which
         // each listener records.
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

   public TrackingFaceObserver(CacheStore lensContext, Boolean initialValue) {
      this.lensContext = lensContext;
      // initialValue is returned both after release and when the core's answer is null.
      this.initialValue = initialValue;
      this.listeners = new CopyOnWriteArrayList();
      this.timeConverter = lensContext.getTimeConverter();
      this.clock = lensContext.getClock();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.initialValue);
      builder.append(", trace: false]");
      return builder.toString();
   }
}
