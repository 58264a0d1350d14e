/*
 * Turns a list of requests into a stream of growing result sets. fetchAll removes duplicate
 * requests and maps each one through the source's fetcher to a ResourceRequest. It fetches each
 * ResourceRequest with the loader, runs a RequestResolver on every success, and maps the value
 * with a ScopedRequestMapper. The per-request streams are merged and serialized, then folded with
 * scan into a LinkedHashSet. Each accumulated set is then mapped through RequestListMapper. The
 * static helpers only adapt lambdas to the Function3 and BinaryMapper calls.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FetchAllBatcher extends LambdaBase implements Function3 {
    public final RequestSource source;

    public static final Set accumulateSet(BinaryMapper binaryMapper, Set set, Object obj) {
        NullChecks2.checkNotNullParameter(binaryMapper, "$tmp0");
        return (Set) binaryMapper.map(set, obj);
    }

    public static final void consumeResult(Function3 function3, Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        function3.invoke(obj);
    }

    public static final Pair2 mapToResult(Function3 function3, Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        return (Pair2) function3.invoke(obj);
    }

    public static final Set toSet(Function3 function3, Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        return (Set) function3.invoke(obj);
    }

    public final EventListener3 fetchAll(List list) {
        NullChecks2.checkNotNullExpressionValue(list, "requests");
        // Copying into a set drops duplicate requests, so each distinct request is fetched only
        // once.
        Set set = ImmutableSetFactory.copyOf(list);
        set.size();
        Function3 fetcher = this.source.fetcher;
        ArrayList arrayList = new ArrayList<>(set.size());
        for (Object item : set) {
            arrayList.add(fetcher.invoke(item));
        }
        RequestSource source = this.source;
        List list2 = new ArrayList<>(arrayList.size());
        for (ResourceRequest request : (ArrayList<ResourceRequest>) arrayList) {
            ReactiveSingle single = source.loader.fetch(request);
            Function3 fetchFn = new RequestResolver(source, request);
            ReactiveSingle mapped = single.doOnSuccess(value -> consumeResult(fetchFn, value));
            Function3 toModel = new ScopedRequestMapper(request);
            // Each request gets its own stream, so one slow request does not hold back the results
            // of the others.
            list2.add(mapped.flatMapObservable(value -> mapToResult(toModel, value)).toFlowable());
        }
        // Serializing the merged stream keeps scan from being called concurrently by results from
        // different requests.
        Observable4 serialize = Observable4.merge(list2).serialize();
        LinkedHashSet accumulator = new LinkedHashSet<>();
        BinaryMapper combiner = Accumulators.SET;
        // Each result is folded into the accumulator through Accumulators.SET, so later emissions
        // carry the earlier results too.
        Observable3 scan = serialize.scan(accumulator, (set2, value) -> accumulateSet(combiner, (Set) set2, value));
        Function3 transform = RequestListMapper.INSTANCE;
        return scan.map(value -> toSet(transform, value));
    }

    public FetchAllBatcher(RequestSource requestSource) {
        super(1);
        source = requestSource;
    }

    @Override
    public final Object invoke(Object obj) {
        return fetchAll((List) obj);
    }
}
