/*
 * Observable that reports scroll events from a RecyclerView for one position. Each subscriber gets
 * its own RecyclerViewDisposable, which owns the scroll listener.
 */
package com.belrorix.camerakit.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollObservable2 extends Observable2 {
   public final RecyclerView recyclerView;
   public final int position;

   public RecyclerViewScrollObservable2(SnappingRecyclerView recyclerView, int position) {
      this.recyclerView = recyclerView;
      this.position = position;
   }

   @Override
   public final void subscribeActual(ResultObserver2 observer) {
      NullChecks2.checkParameterNotNull(observer, "observer");
      // If the main-thread check fails, nothing is created or registered.
      if (!MainThreadChecks.checkMainThread(observer)) {
         return;
      }

      RecyclerViewDisposable disposable = new RecyclerViewDisposable(this.recyclerView, observer, this.position);
      // The observer gets its disposable before the listener is passed to m, so it can dispose
      // before any scroll event arrives.
      observer.onSubscribe(disposable);
      this.recyclerView.m(disposable.scrollListener);
   }
}
