/*
 * On subscription, creates a fresh statistics object and adds it to the registry's collection. It
 * attaches a disposable built from a CollectionRemover over both, then hands the statistics to the
 * subscriber.
 */
package com.belrorix.camerakit.internal;

public final class ScopedSubscriber implements ThrowingAction {
   public final RunningStatisticsRegistry source;

   public ScopedSubscriber(RunningStatisticsRegistry source) {
      this.source = source;
   }

   @Override
   public final void run(ContentListener listener) {
      final RunningStatistics statistics = new RunningStatistics();
      ConsumerSubscriber2 subscriber = (ConsumerSubscriber2)listener;
      if (!subscriber.isDisposed()) {
         // The disposable is set before the statistics join the registry. onSubscribe is guarded
         // by a second isDisposed check, because disposal may happen in between.
         DisposableHelper.set(subscriber, Disposable2.create(new CollectionRemover(this.source, statistics)));
         this.source.statistics.add(statistics);
      }

      if (!subscriber.isDisposed()) {
         subscriber.onSubscribe(statistics);
      }

   }
}
