/*
 * Function that turns a CacheStore argument into a new CameraFeatureAvailability, passing on the
 * six dependencies captured at construction plus four helper objects created fresh on every
 * invoke.
 */
package com.belrorix.camerakit.internal;

public final class ProcessorFactory3 extends LambdaBase implements Function3 {
   public final LensRepositorySource repository;
   public final EmptyMarker2 gateway;
   public final LensCacheSource cache;
   public final Clock schedulers;
   public final LensCore clock;
   public final ResultListener logger;

   public ProcessorFactory3(LensRepositorySource repository, EmptyMarker2 gateway, LensCacheSource cache, Clock schedulers, LensCore clock, ResultListener logger) {
      super(1);
      this.repository = repository;
      this.gateway = gateway;
      this.cache = cache;
      this.schedulers = schedulers;
      this.clock = clock;
      this.logger = logger;
   }

   @Override
   public final Object invoke(Object it) {
      // A null argument, or one of another type via the cast, fails here before anything is built.
      Intrinsics2.checkParameterNotNull((CacheStore) it, "it");
      return new CameraFeatureAvailability(this.repository, this.gateway, this.cache, this.schedulers, this.clock, new HexagonVersionProvider(), new TnnLibraryLoader(), new FeatureProbe(), new DeviceProbe(), this.logger);
   }
}
