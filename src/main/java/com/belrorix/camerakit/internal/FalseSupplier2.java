package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless supplier that always returns false. Use the shared INSTANCE.
 */
public final class FalseSupplier2 extends Lambda implements Function0 {
   public static final FalseSupplier2 INSTANCE = new FalseSupplier2();

   public FalseSupplier2() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return false;
   }
}
