/*
 * Singleton FlowSource whose flow is EmptyCompletable.INSTANCE and whose subscriber is the empty
 * consumer.
 */
package com.belrorix.camerakit.internal;

public final class SchedulerSource implements FlowSource {
   public static final SchedulerSource INSTANCE = new SchedulerSource();

   @Override
   public final Observable2 getFlow() {
      return EmptyCompletable.INSTANCE;
   }

   @Override
   public final Consumer2 getSubscriber() {
      return Consumers.empty();
   }
}
