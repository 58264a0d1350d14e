/*
 * Maps a resource request to one merged stream of responses taken from every relay registered
 * under an adjustment layer whose URI the request matches as a GET. It walks the handler's map of
 * layer to URI-to-relay map, turns each matching relay into a mapped and filtered stream, flattens
 * the per-layer lists and merges them. When nothing matches it returns an empty stream. The two
 * static helpers cast the results of the wrapped function objects for the map and filter lambdas.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import app.adjustment.Session;

public final class AdjustmentUriMapper extends LambdaBase implements UnaryFunction {
   public final AdjustmentEventHandler this$0;

   public static final ByteResponse resolveAdjustments$lambda$5$lambda$3(UnaryFunction function, Object value) {
      Intrinsics2.checkNotNullParameter(function, "$tmp0");
      return (ByteResponse) function.apply(value);
   }

   public static final boolean resolveAdjustments$lambda$5$lambda$4(UnaryFunction function, Object value) {
      Intrinsics2.checkNotNullParameter(function, "$tmp0");
      return (Boolean) function.apply(value);
   }

   @Override
   public final Object apply(Object value) {
      return this.resolveAdjustments((ResourceRequest) value);
   }

   public final StreamSource resolveAdjustments(ResourceRequest request) {
      Set entries = this.this$0.appliedAdjustmentUriBoundBinaryRelays.entrySet();
      Intrinsics2.checkNotNullExpressionValue(entries, "appliedAdjustmentUriBoundBinaryRelays.entries");
      AdjustmentEventHandler handler = this.this$0;
      // Sized to the number of layers; each layer contributes one list, possibly empty.
      ArrayList perLayer = new ArrayList<>(entries.size());
      for (Map.Entry entry : (Set<Map.Entry>) entries) {
         Intrinsics2.checkNotNullExpressionValue(entry, "(layer, uriToSubject)");
         Session.Adjustment layer = (Session.Adjustment) entry.getKey();
         Map uriToSubject = (Map) entry.getValue();
         Intrinsics2.checkNotNullExpressionValue(uriToSubject, "uriToSubject");
         ArrayList streams = new ArrayList<>();
         for (Map.Entry uriEntry : (Set<Map.Entry>) uriToSubject.entrySet()) {
            String uri = (String) uriEntry.getKey();
            Observable2 subject = (SerializedFlowable) uriEntry.getValue();
            Intrinsics2.checkNotNullExpressionValue(request, "request");
            FilteredObservable filtered;
            // A relay whose URI does not match the request as a GET gives no stream; the null from
            // the else branch is dropped just below.
            if (RequestMatcher.isGetRequestFor(request, uri)) {
               UnaryFunction responseMapper = new RequestResponseMapper(request);
               Observable2 responses = subject.map(item -> resolveAdjustments$lambda$5$lambda$3(responseMapper, item));
               // A response passes only where NotContainedFilter, built from the handler and this
               // layer, returns true, so filtering is per layer.
               UnaryFunction notContainedFilter = new NotContainedFilter(handler, layer);
               filtered = responses.filter(item -> resolveAdjustments$lambda$5$lambda$4(notContainedFilter, item));
            } else {
               filtered = null;
            }
            if (filtered != null) {
               streams.add(filtered);
            }
         }
         perLayer.add(streams);
      }
      ArrayList allStreams = new ArrayList<>();
      for (Iterable streams : (ArrayList<Iterable>) perLayer) {
         CollectionHelpers.addAll(streams, allStreams);
      }
      Observable2 merged;
      if (!allStreams.isEmpty()) {
         Observable2[] sources = (Observable2[]) allStreams.toArray(new Observable2[0]);
         StreamSource[] copies = Arrays.copyOf(sources, sources.length);
         // The concurrency limit equals the number of sources, so every matching relay is
         // subscribed at once; three matches, for example, give flatMap(IDENTITY, 3, bufferSize).
         merged = Observable2.fromArray(copies).flatMap(MapperConstants.IDENTITY, copies.length, Observable4.bufferSize);
      } else {
         // With no matching relay in any layer, callers get the shared empty stream.
         merged = EmptyObservable.INSTANCE;
      }
      return merged;
   }

   /**
    * super(1) sets the function's arity to one, matching the single argument of apply.
    */
   public AdjustmentUriMapper(AdjustmentEventHandler handler) {
      super(1);
      this.this$0 = handler;
   }
}
