/*
 * Holds a source, an observable and a shared flag, and hands itself to a new FlowConnection on
 * each getValue call, so connections are not reused between calls.
 */
package com.belrorix.camerakit.internal;

public final class DeferredFlow implements ValueProvider2 {
   public final ObserverConfig source;
   public final Observable2 observable;
   public final boolean shared;

   public DeferredFlow(ObserverConfig source, Observable2 observable, boolean shared) {
      this.source = source;
      this.observable = observable;
      this.shared = shared;
   }

   @Override
   public final Object getValue() {
      return new FlowConnection(this);
   }
}
