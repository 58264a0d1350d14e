/*
 * Provides a consumer that forwards each value to the provider's processingScheduler relay, which
 * is read once each time provide is called.
 */
package com.belrorix.camerakit.internal;

public final class ContentLensProvider extends LambdaBase implements ValueProvider3 {
   public final RenderStatsProvider this$0;

   @Override
   public final Consumer2 provide() {
      SerializedFlowable relay = this.this$0.processingScheduler;
      return value -> relay.accept(value);
   }

   public ContentLensProvider(RenderStatsProvider provider) {
      super(0);
      this.this$0 = provider;
   }
}
