/*
 * Stateless abstract base whose int constructor ignores its argument and delegates.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyBase2 {

   public EmptyBase2(int ignored) {
      this();
   }

   public EmptyBase2() {
   }
}
