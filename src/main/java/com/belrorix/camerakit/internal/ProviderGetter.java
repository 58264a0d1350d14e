package com.belrorix.camerakit.internal;

public final class ProviderGetter extends FunctionReference implements ValueProvider3 {
   public ProviderGetter(DelegateProvider provider) {
      super(0, provider, Provider3.class, "get", "get()Ljava/lang/Object;", 0);
   }

   @Override
   public final Object invoke() {
      return ((Provider3)this.receiver).get();
   }
}
