package com.belrorix.camerakit.internal;

/**
 * Stateless supplier that always returns false. Use the shared INSTANCE.
 */
public final class FalseSupplier2 extends LambdaBase implements ValueProvider3 {
   public static final FalseSupplier2 INSTANCE = new FalseSupplier2();

   public FalseSupplier2() {
      super(0);
   }

   @Override
   public final Object get() {
      return false;
   }
}
