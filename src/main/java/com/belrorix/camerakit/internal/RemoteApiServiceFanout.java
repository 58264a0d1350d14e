/*
 * Given a list of (spec-id set, requester service) pairs, builds one stream for each service whose
 * id set contains this request's apiSpecSetId and merges those streams. If no set contains the id,
 * it returns the shared empty stream. Each stream sends the request to its service with
 * empty-keyed parameters removed and a response callback attached. If the service throws, the
 * stream emits a single error response, with the proxy-error code in a status header, and then
 * completes. The values captured in the constructor are reused on every invocation.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import dsl.LensComponent;

public final class RemoteApiServiceFanout extends LambdaBase implements Function3 {
    public final String apiSpecSetId;
    public final ApiRequest request;
    public final String endpointRefId;
    public final RemoteApiDispatcher apiServicesDispatcher;

    public RemoteApiServiceFanout(String apiSpecSetId, ApiRequest request, String endpointRefId, RemoteApiDispatcher apiServicesDispatcher) {
        super(1);
        this.apiSpecSetId = apiSpecSetId;
        this.request = request;
        this.endpointRefId = endpointRefId;
        this.apiServicesDispatcher = apiServicesDispatcher;
    }

    /**
     * Called from the emitter lambda built in mergeServices; emitter is the sink of that one
     * per-service stream.
     */
    public static final void processRequest(ApiRequest request, String apiSpecSetId, String endpointRefId,
            LensComponent.LensRequester service, RemoteApiDispatcher dispatcher, ResponseEmitter emitter) {
        Intrinsics2.checkParameterNotNull(service, "$service");
        Intrinsics2.checkParameterNotNull(dispatcher, "this$0");
        String lensId = request.lens.id;
        Intrinsics2.checkExpressionNotNull(apiSpecSetId, "apiSpecSetId");
        Intrinsics2.checkExpressionNotNull(endpointRefId, "endpointRefId");
        Map parameters = request.parameters;
        // Parameters with an empty key are dropped.
        Map filteredParameters = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
            // Each key is cast to CharSequence, so a key that is not text fails with
            // ClassCastException. LinkedHashMap keeps the remaining entries in their original
            // iteration order.
            if (((CharSequence) entry.getKey()).length() > 0) {
                filteredParameters.put(entry.getKey(), entry.getValue());
            }
        }
        byte[] body = request.body;
        LensComponent.LensRequester.Request serviceRequest =
                new LensComponent.LensRequester.Request(lensId, apiSpecSetId, endpointRefId, filteredParameters, body);
        // The same counter goes to the response callback; onResponse decrements it once per call.
        AtomicLong maxResponseCount = new AtomicLong(Long.MAX_VALUE);
        try {
            service.process(serviceRequest, new ResponseCallback(maxResponseCount, emitter, request, serviceRequest));
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder("Unexpected failure while processing remote API ").append(serviceRequest);
            String message = e.getMessage();
            String suffix;
            // Appends ": " plus the exception message when there is one. For example, message
            // timeout gives "...<request>: timeout". A null message leaves the description ending
            // right after the request text.
            if (message == null || (suffix = ": ".concat(message)) == null) {
                suffix = "";
            }
            String description = builder.append(suffix).toString();
            // The failure is reported as an ordinary response, with the proxy-error code sent as
            // decimal text in the :sc_lens_api_status header.
            String status = String.valueOf(LensApiStatus.PROXY_ERROR.getCode());
            Map headers = MapUtils.mapOf(new Pair2(":sc_lens_api_status", status));
            emitter.emit(new ApiResponse(request.lens, request.requestId, description, ResponseDefaults.EMPTY, "application/octet-stream", headers));
            // complete() follows the single error response, so subscribers of a failing service's
            // stream see one item and then completion.
            emitter.complete();
            Unit unit = Unit.INSTANCE;
        }
    }

    public static final void onResponse(AtomicLong maxResponseCount, ResponseEmitter emitter, ApiRequest request,
            LensComponent.LensRequester.Request serviceRequest, LensComponent.LensRequester.Response response) {
        Intrinsics2.checkParameterNotNull(maxResponseCount, "$maxResponseCount");
        Intrinsics2.checkParameterNotNull(serviceRequest, "$serviceRequest");
        // getAndDecrement reads and lowers the counter in one atomic step, so concurrent responses
        // each see a distinct previous value.
        if (maxResponseCount.getAndDecrement() > 0L) {
            throw null;
        }
        Objects.toString(response);
        serviceRequest.toString();
    }

    /**
     * Only pairs whose id set contains apiSpecSetId contribute a stream. For example, pairs ({a,
     * b}, s1) and ({c}, s2) with apiSpecSetId b yield only s1's stream.
     */
    public final FlowBase mergeServices(List specIdsWithServices) {
        Intrinsics2.checkExpressionNotNull(specIdsWithServices, "specIdsWithServices");
        String apiSpecSetId = this.apiSpecSetId;
        ApiRequest request = this.request;
        String endpointRefId = this.endpointRefId;
        // The fields are copied into locals, and the lambdas below capture these locals.
        RemoteApiDispatcher dispatcher = this.apiServicesDispatcher;
        ArrayList sources = new ArrayList<>();
        for (Pair2 pair : (List<Pair2>) specIdsWithServices) {
            Set specIds = (Set) pair.first;
            LensComponent.LensRequester service = (LensComponent.LensRequester) pair.second;
            FlowSource source;
            if (specIds.contains(apiSpecSetId)) {
                // This line only creates the source; processRequest runs inside the emitter
                // lambda, so building the list sends nothing. LATEST is passed as the overflow
                // strategy.
                source = Observable4.create(emitter -> processRequest(request, apiSpecSetId, endpointRefId, service, dispatcher, emitter), OverflowStrategy.LATEST);
            } else {
                source = null;
            }
            if (source != null) {
                sources.add(source);
            }
        }
        Observable4 merged;
        // With no matching service, the shared empty stream is returned instead of a merge of zero
        // sources.
        if (!sources.isEmpty()) {
            Observable4[] sourceArray = (Observable4[]) sources.toArray(new Observable4[0]);
            merged = Observable4.merge(Arrays.copyOf(sourceArray, sourceArray.length));
        } else {
            int bufferSize = Observable4.bufferSize;
            merged = EmptyObservable.INSTANCE;
        }

        return merged;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the list of (spec-id set, service) pairs; any other type fails the
        // cast.
        return mergeServices((List) obj);
    }
}
