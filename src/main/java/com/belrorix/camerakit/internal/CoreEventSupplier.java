/*
 * Each provide call builds a new CoreEventSource around the lensCore read from the wrapper at that
 * moment and returns it.
 */
package com.belrorix.camerakit.internal;

public final class CoreEventSupplier extends LambdaBase implements ValueProvider3 {
    public final LensCoreWrapper wrapper;

    public CoreEventSupplier(LensCoreWrapper wrapper) {
        super(0);
       this.wrapper = wrapper;
    }

    @Override
    public final Object provide() {
      CacheStore lensCore = this.wrapper.lensCore;
      CoreEventSource source = new CoreEventSource(lensCore);
      source.toString();
      return source;
   }
}
