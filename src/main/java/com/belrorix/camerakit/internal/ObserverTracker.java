/*
 * Tracks observers by identity, so two equal but distinct objects count separately. Hooks fire
 * when the set goes from empty to non-empty and back to empty.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public abstract class ObserverTracker {
   public final Set observers;

   public ObserverTracker() {
      this.observers = Collections.newSetFromMap(new IdentityHashMap());
   }

   public final void updateObserver(Object observer, boolean add) {
      // Size is read before the change. Adding when it was 0 fires onFirstObserver. Removing an
      // observer that is present when the size was 1 fires onLastObserverRemoved.
      int size = this.observers.size();
      if (add) {
         this.observers.add(observer);
         if (size == 0) {
            this.onFirstObserver();
         }
      } else if (this.observers.remove(observer) && size == 1) {
         this.onLastObserverRemoved();
      }

   }

   public abstract void onFirstObserver();

   public abstract void onLastObserverRemoved();
}
