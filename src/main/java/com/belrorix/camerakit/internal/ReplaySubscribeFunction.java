/*
 * Subscribes each downstream observer to one ReplayState shared through cacheRef, creating that
 * state from sourceFactory on first use. The subscriber joins the state's copy-on-write subscriber
 * array before the state is connected and its buffer replayed to it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaySubscribeFunction implements Listener {
   public final AtomicReference cacheRef;
   public final ValueSupplier sourceFactory;

   public ReplaySubscribeFunction(AtomicReference cacheRef, ValueSupplier sourceFactory) {
      this.cacheRef = cacheRef;
      this.sourceFactory = sourceFactory;
   }

   @Override
   public final void onEvent(DownstreamObserver subscriber) {
      // create the shared state once; another thread may install it first
      ReplayState current;
      do {
         current = (ReplayState)this.cacheRef.get();
         if (current != null) {
            break;
         }

         UpstreamSource newSource;
         try {
            newSource = (UpstreamSource)this.sourceFactory.get();
         } catch (Throwable error) {
            ErrorReporter2.throwIfFatal(error);
            subscriber.onSubscribe(NoopSubscription.INSTANCE);
            subscriber.onError(error);
            return;
         }

         current = new ReplayState(newSource, this.cacheRef);
      } while(!this.cacheRef.compareAndSet((Object)null, current));

      ReplaySubscription subscription = new ReplaySubscription(current, subscriber);
      subscriber.onSubscribe(subscription);

      // copy-on-write append, unless the state has already terminated
      ReplaySubscription[] currentSubs;
      ReplaySubscription[] newSubs;
      do {
         currentSubs = (ReplaySubscription[])current.subscribers.get();
         // A terminated state takes no new subscribers, but control still reaches connect and
         // replay below.
         if (currentSubs == ReplayState.TERMINATED) {
            break;
         }

         int n = currentSubs.length;
         newSubs = new ReplaySubscription[n + 1];
         System.arraycopy(currentSubs, 0, newSubs, 0, n);
         newSubs[n] = subscription;
      } while(!current.subscribers.compareAndSet(currentSubs, newSubs));

      // Covers a dispose during onSubscribe: the entry just added is removed again and the state
      // is not connected.
      if (subscription.isDisposed()) {
         current.remove(subscription);
         return;
      }

      current.connect();
      current.buffer.replay(subscription);
   }
}
