/*
 * Turns each ShowEditsEvent into a stream built on the upstream observable. Values that pass
 * IsCompletedPredicate are folded by scan, starting from a Pair2 of the event's edits and the
 * event and using an EditsAccumulator over the mapper. Each accumulated pair is then mapped to an
 * EditsResult by EditsResultMapper. The three static helpers only null-check a function and cast
 * its result.
 */
package com.belrorix.camerakit.internal;

public final class FaceTrackingLambda extends LambdaBase implements ValueFunction {
   public final Observable2 upstream;
   public final EditsMapper mapper;

   public static final Pair2 applyMapper(BinaryMapper mapper, Pair2 pair, Object value) {
      Checks.checkNotNullParameter(mapper, "");
      return (Pair2)mapper.map(pair, value);
   }

   public static final boolean testPredicate(ValueFunction predicate, Object value) {
      Checks.checkNotNullParameter(predicate, "");
      // A null Boolean from the predicate would throw NullPointerException on unboxing.
      return (Boolean)predicate.apply(value);
   }

   public static final EditsResult mapToResult(ValueFunction function, Object value) {
      Checks.checkNotNullParameter(function, "");
      return (EditsResult)function.apply(value);
   }

   /**
    * A new chain is built for every event, so each event's scan starts again from that event's own
    * edits.
    */
   public final ObserverSubscription buildStream(ShowEditsEvent event) {
      ValueFunction predicate = IsCompletedPredicate.INSTANCE;
      Observable2 filtered = this.upstream.filter(value -> testPredicate(predicate, value));

      EditList edits = event.edits;
      Pair2 initial = new Pair2(edits, event);
      BinaryMapper binaryMapper = new EditsAccumulator(this.mapper);
      Observable2 mapped = new WrappedObservable(
              filtered.scan(initial, (t1, t2) ->
                      applyMapper(binaryMapper, (Pair2) t1, t2)
              )
      );

      ValueFunction toResult = new EditsResultMapper(event);
      return mapped.map(value -> mapToResult(toResult, value));
   }

   public FaceTrackingLambda(EventObservable upstream, EditsMapper mapper) {
      super(1);
      this.upstream = upstream;
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      return buildStream((ShowEditsEvent)value);
   }
}
