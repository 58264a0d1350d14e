/*
 * Abstract operations on a FutureState's waiter list and stored item: compare-and-set of head,
 * tail and item, each returning a boolean, plus onSwap and onOwner callbacks on WaiterNode
 * instances.
 */
package com.belrorix.camerakit.internal;

public abstract class ChangeListener {
   public ChangeListener(int marker) {
      this();
   }

   public ChangeListener() {
   }

   public abstract void onSwap(WaiterNode first, WaiterNode second);

   public abstract boolean compareAndSetHead(FutureState future, WaiterNode expected, WaiterNode update);

   public abstract boolean compareAndSetTail(FutureState future, ChainNode node);

   public abstract void onOwner(WaiterNode node, Thread thread);

   public abstract boolean compareAndSetItem(FutureState future, Object expected, Object update);
}
