/*
 * Fans every event out to a private sink and to the input source's stream, and produces its
 * outputs lazily. The lazy factory is created last and receives this instance, so it sees every
 * other field already set; getOutputs reads the lazy value, checks it for null and casts it to
 * FeatureHost.
 */
package com.belrorix.camerakit.internal;

public final class AnalyticsEventProcessor implements ObserverConfig {
   public final ResultListener analyticsEventHandler;
   public final ObserverConfig inputSource;
   public final FeatureHost outputSource;
   public final ApiClientWrapper outputsLazy;
   public final Consumer2 eventStream;
   public final AudioSubject eventSink = FlushHandle.create().toSafe();

   public AnalyticsEventProcessor(ResultListener analyticsEventHandler, InputObserverConfig inputSource, FeatureHost outputSource) {
      this.analyticsEventHandler = analyticsEventHandler;
      this.inputSource = inputSource;
      this.outputSource = outputSource;
      Consumer2 empty = Consumers.EMPTY;
      // Read once here, so the combined consumer keeps forwarding to this stream object for the
      // processor's whole life.
      Consumer2 inputStream = inputSource.getEventStream();
      // Events go both to the local sink and to the input's stream.
      this.eventStream = Consumers.combine(
         new Consumer2[]{event -> eventSink.emit(event), event -> inputStream.accept(event)}
      );
      this.outputsLazy = LazyFactory.createSynchronizedLazy(new FilteredLensStream(this));
   }

   @Override
   public Consumer2 getEventStream() {
      return this.eventStream;
   }

   @Override
   public FeatureHost getOutputs() {
      Object value = this.outputsLazy.getValue();
      NullChecks2.checkExpressionNotNull(value, "<get-outputs>(...)");
      return (FeatureHost)value;
   }
}
