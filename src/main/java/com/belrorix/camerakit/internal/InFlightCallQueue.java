/*
 * Tracks pending calls in an in-flight deque, using the instance lock.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;

public final class InFlightCallQueue {
   public final ArrayDeque readyCalls = new ArrayDeque();
   public final ArrayDeque inFlightCalls = new ArrayDeque();

   public InFlightCallQueue() {
      // Allocated and immediately discarded.
      new ArrayDeque();
   }

   /**
    * Reads both deque sizes under the lock; it changes neither deque.
    */
   public final synchronized void promoteCalls() {
      readyCalls.size();
      inFlightCalls.size();
   }

   public final synchronized void enqueueInFlight(PendingCall call) {
      this.inFlightCalls.add(call);
   }

   /**
    * Removes the call under the lock; remove uses equals and drops the first match. Finishing a
    * call twice, or one that was never enqueued, throws AssertionError.
    */
   public final void finishInFlight(PendingCall call) {
      ArrayDeque calls = this.inFlightCalls;
      synchronized(this) {
         if (!calls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
         } else {
            this.promoteCalls();
         }
      }
   }
}
