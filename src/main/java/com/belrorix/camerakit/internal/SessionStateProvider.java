/*
 * Fetches the lens cache manager on each call and returns the value of its root provider as a
 * ResourceManager.
 */
package com.belrorix.camerakit.internal;

public final class SessionStateProvider extends LambdaBase implements ValueProvider3 {
   public final Provider3 provider;

   public SessionStateProvider(Provider3 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      // Nothing is cached: both providers are read on every invoke.
      return (ResourceManager)((LensCacheManager)this.provider.get()).rootProvider.get();
   }
}
