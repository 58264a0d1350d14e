/*
 * Maps each Item to a stream that switch-maps the source observable through a LensUpdateMapper
 * built from the render stats, the channel owner and that item. With switchMap, each new source
 * value drops the inner stream made for the previous value, so only the transform of the latest
 * value stays active.
 */
package com.belrorix.camerakit.internal;

public final class ProviderLambda extends LambdaBase implements ValueFunction {
   public final Observable2 source;
   public final RenderStatsProvider renderStats;
   public final ChannelOwner channelOwner;

   public static final ObservableSource2 applyTransform(ValueFunction transform, Object value) {
      Checks.checkNotNullParameter(transform, "");
      return (ObservableSource2)transform.apply(value);
   }

   public final ObservableSource2 mapItem(Item item) {
      ValueFunction lensUpdate = new LensUpdateMapper(this.renderStats, this.channelOwner, item);
      return source.switchMap(value ->
              applyTransform(lensUpdate, value)
      );
   }

   public ProviderLambda(RenderStatsProvider renderStats, ChannelOwner channelOwner, Observable2 source) {
      super(1);
      this.source = source;
      this.renderStats = renderStats;
      this.channelOwner = channelOwner;
   }

   @Override
   public final Object apply(Object value) {
      return mapItem((Item)value);
   }
}
