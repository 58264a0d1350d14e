/*
 * Builds one shared observable of lens outputs with two side-effect branches merged in. The first
 * branch takes LensOutput items, maps each to a pair, drops consecutive duplicates, filters, and
 * passes survivors to UnlockedEventHandler. The second branch maps each RequestEvent from the
 * event sink to a request through LensRequestMapper. Both branches go through skipValues and are
 * merged with the raw outputs. The final share lets subscribers reuse one upstream subscription.
 */
package com.belrorix.camerakit.internal;

public final class FilteredLensStream extends LambdaBase implements ValueProvider3 {
   public final AnalyticsEventProcessor source;

   public FilteredLensStream(AnalyticsEventProcessor source) {
      super(0);
      this.source = source;
   }

   /**
    * Each static helper below null-checks a function object and calls it, adapting it to the
    * lambda form the operators take; the cast fails if the result has the wrong type.
    */
   public static final Pair2 toPair(Function3 function, Object event) {
      NullChecks2.checkParameterNotNull(function, "$tmp0");
      return (Pair2)function.invoke(event);
   }

   public static final boolean isSameEvent(TwoArgFunction function, Object previous, Object current) {
      NullChecks2.checkParameterNotNull(function, "$tmp0");
      return (Boolean)function.invoke(previous, current);
   }

   public static final boolean matches(Function3 function, Object event) {
      NullChecks2.checkParameterNotNull(function, "$tmp0");
      return (Boolean)function.invoke(event);
   }

   public static final void handle(Function3 function, Object event) {
      NullChecks2.checkParameterNotNull(function, "$tmp0");
      function.invoke(event);
   }

   public static final ResultSource toRequest(Function3 function, Object event) {
      NullChecks2.checkParameterNotNull(function, "$tmp0");
      return (ResultSource)function.invoke(event);
   }

   @Override
   public final Observable2 invoke() {
      TypedObservable outputs = this.source.inputSource.getOutputs().ofType(LensOutput.class);
      Function3 pairMapper = OutputPairMapper.INSTANCE;
      Observable2 pairs = outputs.map(event -> toPair(pairMapper, event));
      TwoArgFunction comparator = PairComparator.INSTANCE;
      // The comparator decides when two consecutive pairs count as the same, so a repeated pair
      // reaches the filter only once.
      Observable2 distinctPairs = pairs.distinctUntilChanged((previous, current) -> isSameEvent(comparator, previous, current));
      Function3 pairFilter = PairFilter.INSTANCE;
      Observable2 filtered = distinctPairs.filter(event -> matches(pairFilter, event));
      Function3 unlockedHandler = new UnlockedEventHandler(this.source);
      Observable2 handled = ObservableExtensions.skipValues(filtered.doOnNext(event -> handle(unlockedHandler, event)));
      // Shared because two ofType views are taken from it; both then use one subscription to the
      // sink.
      Observable2 events = this.source.eventSink.share();
      Observable2 requests = events.ofType(RequestEvent.class);
      TypedObservable actions = events.ofType(NoOpAction.class);
      // The mapper gets the NoOpAction stream and the LensOutput stream as well as the source, so
      // each request can draw on them.
      Function3 requestMapper = new LensRequestMapper(this.source, actions, outputs);
      Observable2 mappedRequests = ObservableExtensions.skipValues(requests.switchMapToSource(event -> toRequest(requestMapper, event)));
      // getOutputs is read again here, so the result carries every output, not just the LensOutput
      // items the first branch sees.
      return this.source.inputSource.getOutputs().mergeWith(handled).mergeWith(mappedRequests).share();
   }
}
