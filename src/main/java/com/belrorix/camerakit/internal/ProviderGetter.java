package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

/**
 * Kotlin function reference to get, bound to the given provider; invoke casts the bound receiver
 * to Provider3 and returns its value.
 */
public final class ProviderGetter extends FunctionReference implements Function0 {
   public ProviderGetter(DelegateProvider provider) {
      super(0, provider, Provider3.class, "get", "get()Ljava/lang/Object;", 0);
   }

   @Override
   public final Object invoke() {
      return ((Provider3)this.receiver).get();
   }
}
