/*
 * Builds a SchedulingTransformer2 from a SearchRequestFactory, a logger and a threshold, checking
 * inputs for null first.
 */
package com.belrorix.camerakit.internal;

public abstract class CallsiteFactory {
   public static SchedulingTransformer2 createCallsite(SearchRequestFactory factory, FeatureLogger logger, int sinceThreshold) {
      factory.getClass();
      Checks.checkNotNullParameter(logger, "callsite");
      // getClass throws NullPointerException on a null source before the source's context is read
      // below.
      factory.source.getClass();
      return new SchedulingTransformer2(sinceThreshold, 6, factory, true, (new Logger3(logger, factory.source.context)).build(), new Options(factory));
   }

}
