/*
 * Combines an array of Single sources through a ZipCoordinator that applies the combiner, with
 * errors not delayed since the constructor fixes delayErrors to false.
 */
package com.belrorix.camerakit.internal;

public final class ArraySourcesObservable extends Observable2 {
   public final Single[] sources;
   public final Function combiner;
   public final int concurrency;
   public final boolean delayErrors;

   public ArraySourcesObservable(Single[] sources, Function combiner, int concurrency) {
      this.sources = sources;
      this.combiner = combiner;
      this.concurrency = concurrency;
      this.delayErrors = false;
   }

   @Override
   public final void subscribeActual(ResultObserver2 observer) {
      Single[] sources = this.sources;
      int count = ((Object[])sources).length;
      // With no sources nothing can be zipped, so the observer gets an already-disposed handle and
      // completes at once.
      if(count == 0) {
         observer.onSubscribe(DisposedSingleton.INSTANCE);
         observer.onComplete();
      } else {
         (new ZipCoordinator(observer, this.combiner, count, this.delayErrors)).subscribe(sources, this.concurrency);
      }

   }
}
