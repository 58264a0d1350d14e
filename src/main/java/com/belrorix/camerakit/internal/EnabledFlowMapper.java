/*
 * Maps an enabled flag to a Boolean flow: false yields a single false, while true builds a
 * distinct Long pipeline from EmptyCompletable.INSTANCE and feeds it through a TimeoutPredicate.
 */
package com.belrorix.camerakit.internal;

public final class EnabledFlowMapper extends LambdaBase implements Function3 {
   public final FeatureSettings settings;
   public final TimeoutConverter sourceProvider;

   public final Single createFlowIfEnabled(Boolean enabled) {
      Intrinsics2.checkNotNullExpressionValue(enabled, "enabled");
      Observable2 flow;
      if(enabled.booleanValue()) {
         ((DefaultFeatureSettings)this.settings).getClass();
         Observable2 source = EmptyCompletable.INSTANCE;
         Function3 toLong = LongMapper.INSTANCE;
         // LongMapper turns each item into a Long and distinct drops repeats, so TimeoutPredicate
         // sees each value once.
         Observable2 distinctFlow = source.map(value -> createFlowIfEnabled$lambda$0(toLong, value)).distinct();
         Function3 timeoutCheck = new TimeoutPredicate(this.sourceProvider);
         flow = distinctFlow.map(value -> createFlowIfEnabled$lambda$1(timeoutCheck, value));
      } else {
         flow = Observable2.just(Boolean.FALSE);
      }

      return flow;
   }

   /**
    * Adapts a Function3 for use as a lambda, casting its result to Long; the sibling below does
    * the same for Boolean.
    */
   public static final Long createFlowIfEnabled$lambda$0(Function3 function, Object value) {
      Intrinsics2.checkNotNullParameter(function, "$tmp0");
      return (Long)function.invoke(value);
   }

   public static final Boolean createFlowIfEnabled$lambda$1(Function3 function, Object value) {
      Intrinsics2.checkNotNullParameter(function, "$tmp0");
      return (Boolean)function.invoke(value);
   }

   public EnabledFlowMapper(FeatureSettings settings, TimeoutConverter sourceProvider) {
      super(1);
      this.settings = settings;
      this.sourceProvider = sourceProvider;
   }

   @Override
   public final Object invoke(Object value) {
      return this.createFlowIfEnabled((Boolean)value);
   }
}
