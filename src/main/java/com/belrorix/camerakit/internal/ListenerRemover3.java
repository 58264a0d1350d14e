/*
 * Task that removes one listener from a controller's listener collection when run.
 */
package com.belrorix.camerakit.internal;

public final class ListenerRemover3 implements Task {
   public final EffectPauseController owner;
   public final RunningStatistics listener;

   public ListenerRemover3(EffectPauseController owner, RunningStatistics listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.owner.listeners.remove(this.listener);
   }
}
