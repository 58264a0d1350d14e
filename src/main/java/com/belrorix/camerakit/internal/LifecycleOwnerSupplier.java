/*
 * Reads owner.lifecycleProvider at each get call, returning whatever that provider yields then.
 */
package com.belrorix.camerakit.internal;

public final class LifecycleOwnerSupplier extends LambdaBase implements ValueProvider3 {
   public final LifecycleHolder owner;

   public LifecycleOwnerSupplier(LifecycleHolder owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object get() {
      return this.owner.lifecycleProvider.get();
   }
}
