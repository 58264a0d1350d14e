/*
 * Answers requests for a fixed set of HTTPS URIs by calling gRPC stubs instead of going over HTTP.
 * Requests pushed to the inputs consumer are published on a subject. handleRequest picks a stub
 * source by exact URI and maps it through a per-endpoint function. On the read path, that function
 * ends in handleUnary, which unwraps the body, calls the stub and wraps the reply as a
 * UriResponse. Outputs come from a synchronized lazy value built on first access.
 */
package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

public final class GrpcLensLandmarkersUriDataHandler implements UriDataHandler {
    public final NoNetworkTransformerProvider responseTransformer;
    public final Consumer2 responseSink;
    public final CallChain channel;
    public final TimeoutConverter clock;
    public final ApiClientWrapper outputsLazy;
    public final FlushHandle subject;
    public final StubSource geoStorageStub;
    public final StubSource markerMetadataStub;
    public final QualifiedSchedulers schedulers;

    public GrpcLensLandmarkersUriDataHandler(CallChain channel, QualifiedSchedulers qualifiedSchedulers, NoNetworkTransformerProvider responseTransformer, TimeoutConverter clock) {
        Intrinsics2.checkNotNullParameter(channel, "channel");
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics2.checkNotNullParameter(responseTransformer, "responseTransformer");
        Intrinsics2.checkNotNullParameter(clock, "clock");
        this.channel = channel;
        this.schedulers = qualifiedSchedulers;
        this.responseTransformer = responseTransformer;
        this.clock = clock;
        this.subject = FlushHandle.create();
        // Stub creation runs inside a callable, so it happens when the source is subscribed rather
        // than in the constructor; cache() is applied so later subscribers reuse the result.
        this.geoStorageStub = TraceOperators.traceSingle(Observable3.fromCallable(() -> createGeoStorageStub(this)), "GrpcLensLandmarkersUriDataHandler.geoStorageBlockingStub").cache();
        this.markerMetadataStub = TraceOperators.traceSingle(Observable3.fromCallable(() -> createMarkerMetadataStub(this)), "GrpcLensLandmarkersUriDataHandler.locationMarkerMetadataProviderBlockingStub").cache();
        // The inputs consumer only republishes each request onto the subject; no request is
        // handled directly here.
        this.responseSink = request -> publish(this, (HttpRequest) request);
        // Outputs are set up through a synchronized lazy value, so the pipeline is built once, on
        // the first getOutputs call.
        this.outputsLazy = LazyFactory.createSynchronizedLazy(new LazyInitializer(this));
    }

    /**
     * Adapters for map: each runs a per-endpoint function on the stub and casts the result to
     * UriResponseSource.
     */
    public static final UriResponseSource applyReadGeoData(UnaryFunction function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (UriResponseSource) function.invoke(obj);
    }

    /**
     * Builds the geo storage stub over the shared channel; it is called only from the callable
     * created in the constructor.
     */
    public static final GeoStorageStub createGeoStorageStub(GrpcLensLandmarkersUriDataHandler handler) {
        Intrinsics2.checkNotNullParameter(handler, "this$0");
        CallChain channel = handler.channel;
        return (GeoStorageStub) GrpcStubs.create(new GeoStorageStubFactory(), channel);
    }

    /**
     * Target of the inputs consumer, which pushes each request onto the subject in the order
     * received.
     */
    public static final void publish(GrpcLensLandmarkersUriDataHandler handler, HttpRequest httpRequest) {
        Intrinsics2.checkNotNullParameter(handler, "this$0");
        handler.subject.onNext(httpRequest);
    }

    public static final UriResponseSource applyQueryGeoData(UnaryFunction function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (UriResponseSource) function.invoke(obj);
    }

    public static final MarkerMetadataStub createMarkerMetadataStub(GrpcLensLandmarkersUriDataHandler handler) {
        Intrinsics2.checkNotNullParameter(handler, "this$0");
        CallChain channel = handler.channel;
        return (MarkerMetadataStub) GrpcStubs.create(new MarkerMetadataStubFactory(), channel);
    }

    public static final UriResponseSource applyMarkerMetadata(UnaryFunction function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (UriResponseSource) function.invoke(obj);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Dispatches on exact string equality of the URI. A null uri makes the String switch throw
     * NullPointerException, and any other URI falls through to the IllegalStateException.
     */
    public final RxEngine handleRequest(HttpRequest httpRequest) {
        String uri = httpRequest.uri;
        Observable3 stubSource;
        ValueMapper mapper;
        switch (uri) {
            // Marker metadata uses its own stub; both geo storage cases below share the geo
            // storage stub.
            case "https://markers.example/marker-metadata/markers": {
                stubSource = this.markerMetadataStub;
                UnaryFunction markerFunction = new MarkerMetadataFunction(this, httpRequest);
                mapper = value -> applyMarkerMetadata(markerFunction, value);
                return stubSource.map(mapper);
            }
            case "https://geo-storage.example/games.api.geostorage/games.services.GeoStorage/QueryGeoData": {
                stubSource = this.geoStorageStub;
                UnaryFunction queryFunction = new GeoDataQueryFunction(this, httpRequest);
                mapper = value -> applyQueryGeoData(queryFunction, value);
                return stubSource.map(mapper);
            }
            case "https://geo-storage.example/games.api.geostorage/games.services.GeoStorage/ReadGeoData": {
                stubSource = this.geoStorageStub;
                UnaryFunction readFunction = new GeoDataReadMapper(this, httpRequest);
                mapper = value -> applyReadGeoData(readFunction, value);
                return stubSource.map(mapper);
            }
        }
        throw new IllegalStateException("Unexpected Uri " + httpRequest.uri);
    }

    @Override
    public final boolean canHandle(HttpRequest httpRequest) {
        // The allowed-endpoints set is separate from the switch in handleRequest, so a URI
        // accepted here but missing from the switch fails there.
        return AllowedEndpoints.allowedUrls.contains(httpRequest.uri);
    }

    @Override
    public final Consumer2 getInputs() {
        return this.responseSink;
    }

    @Override
    public final void release() {
        // Nothing to release.
    }

    /**
     * Runs one unary call. The body is unwrapped from gRPC framing when the content type is
     * exactly application/grpc and passed with the stub to call. The reply message is serialized
     * and framed again for the same content type. The response echoes the request id, uri and
     * content type with status OK and empty metadata.
     */
    public static final UriResponse handleUnary(GrpcLensLandmarkersUriDataHandler handler, Object stub, HttpRequest request, String methodName, BinaryMapper call) {
        // Forces a NullPointerException when handler is null.
        handler.getClass();
        byte[] requestBytes;
        // For example, a 25-byte framed body yields the 20 message bytes that follow the header.
        if (Intrinsics2.areEqual(request.contentType, "application/grpc")) {
            // Drops the 5-byte gRPC frame header (compression flag and length).
            byte[] body = request.body;
            requestBytes = ByteArrays.copyOfRange(body, 5, body.length);
        } else {
            requestBytes = request.body;
        }
        TimeoutConverter clock = handler.clock;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long start = clock.now(unit);
        String traceName = "LOOK:" + "GrpcLensLandmarkersUriDataHandler.".concat(methodName);
        Tracer.INSTANCE.mark(traceName);
        // The stub call receives the unframed bytes, and its result is cast to the proto message
        // base, so call must return one.
        ProtoMessage response = (ProtoMessageBase) call.map(stub, requestBytes);
        Long.valueOf(handler.clock.now(unit) - start).longValue();
        byte[] responseBytes = response.toByteArray();
        // For example, a 20-byte message becomes 25 bytes: 0x00, then 00 00 00 14, then the
        // message.
        if (Intrinsics2.areEqual(request.contentType, "application/grpc")) {
            // Re-adds the gRPC frame header: uncompressed flag, then big-endian length.
            responseBytes = ByteBuffer.allocate(responseBytes.length + 5).put((byte) 0).order(ByteOrder.BIG_ENDIAN).putInt(responseBytes.length)
                    .put(responseBytes).array();
            Intrinsics2.checkNotNullExpressionValue(responseBytes, "allocate(GRPC_OVER_HTTP_\u2026\n                .array()");
        }
        return new UriResponse(request.id, request.uri, "OK", responseBytes, request.contentType, EmptyMetadata.INSTANCE);
    }

    @Override
    public final Observable2 getOutputs() {
        // Reading the lazy value triggers the one-time build of the output pipeline on the first
        // call.
        Object value = this.outputsLazy.getValue();
        Intrinsics2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }
}
