/*
 * Shared ThrottlePolicy preset built with 1000L, true and 0.
 */
package com.belrorix.camerakit.internal;

public final class ThrottlePolicyDefaults extends ThrottlePolicy {
   public static final ThrottlePolicyDefaults INSTANCE = new ThrottlePolicyDefaults();

   public ThrottlePolicyDefaults() {
      super(1000L, true, 0);
   }
}
