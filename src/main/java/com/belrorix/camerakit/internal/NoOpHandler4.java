/*
 * Holds one shared instance, built by passing 0 to its base.
 */
package com.belrorix.camerakit.internal;

public final class NoOpHandler4 extends ConstructorBase {
   public static final NoOpHandler4 INSTANCE = new NoOpHandler4();

   public NoOpHandler4() {
      super(0);
   }
}
