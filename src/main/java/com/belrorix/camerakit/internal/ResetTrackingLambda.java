/*
 * No-argument callback that calls TrackingController.reset on the held tracker with true and
 * false, then returns Unit.a.
 */
package com.belrorix.camerakit.internal;

public final class ResetTrackingLambda extends LambdaBase implements ValueProvider3 {
   public final TrackingController tracker;

   public ResetTrackingLambda(TrackingController tracker) {
      super(0);
      this.tracker = tracker;
   }

   @Override
   public final Object provide() {
      TrackingController.reset(this.tracker, true, false);
      return Unit.a;
   }
}
