/*
 * Task policy named round_robin that creates a RoundRobinInstance for each context, returns a
 * fresh PolicyConfig holding a fixed message on each getScheduler call, and does nothing on
 * prepare or release.
 */
package com.belrorix.camerakit.internal;

public final class RoundRobinPolicy extends TaskPolicy {
   public static final int PRIORITY;

   static {
      PRIORITY = 0;
   }

   @Override
   public final PolicyInstance createResult(PolicyContext context) {
      return new RoundRobinInstance(context);
   }

   @Override
   public final String getPolicy() {
      return "round_robin";
   }

   @Override
   public final PolicyConfig getScheduler() {
      return new PolicyConfig("no service config");
   }

   @Override
   public final void prepare() {
   }

   @Override
   public final void release() {
   }
}
