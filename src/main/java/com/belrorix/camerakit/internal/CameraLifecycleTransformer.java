/*
 * Turns a stream of camera lifecycle events into results by mapping each upstream event to a
 * Single with EventMapper2. A synchronized lazy wraps a ServiceResolver bound to this transformer.
 */
package com.belrorix.camerakit.internal;

public final class CameraLifecycleTransformer implements StreamTransformer {
   public final Observable2 cameraLifecycle;
   public final LazyValue cameraStateLazy;

   /**
    * Adapts the mapper object to the lambda that switchMapToSingle takes; the mapper's result must
    * be a Single2.
    */
   public static final Single2 toSingle(Function3 function, Object event) {
      NullChecks2.checkParameterNotNull(function, "$tmp0");
      return (Single2)function.invoke(event);
   }

   public CameraLifecycleTransformer(Observable2 cameraLifecycle) {
      NullChecks2.checkParameterNotNull(cameraLifecycle, "cameraLifecycle");
      this.cameraLifecycle = cameraLifecycle;
      // The resolver is not run here; it runs through the lazy.
      this.cameraStateLazy = LazyFactory.createSynchronizedLazy(new ServiceResolver(this));
   }

   @Override
   public final Observable2 apply(Observable2 upstream) {
      NullChecks2.checkParameterNotNull(upstream, "upstream");
      Function3 mapper = new EventMapper2(this);
      // The same EventMapper2 instance serves every event this transformer sees.
      return upstream.switchMapToSingle(event -> toSingle(mapper, event));
   }
}
