/*
 * Two-argument mapper that takes a GeoStorageStub and serialized request bytes and returns the
 * GeoData reply from the stub's QueryGeoData unary call. It builds the call's method descriptor
 * once and caches it in a static field for later calls.
 */
package com.belrorix.camerakit.internal;

public final class QueryGeoDataMethod extends LambdaBase implements BinaryMapper {
    public static final QueryGeoDataMethod INSTANCE = new QueryGeoDataMethod();

    public QueryGeoDataMethod() {
        super(2);
    }

    @Override
    public Object map(Object obj, Object obj2) {
        // The first argument must be a GeoStorageStub, or the cast throws.
        StubBase stub = (GeoStorageStub) obj;
        byte[] bArr = (byte[]) obj2;
        // A null byte array is rejected before parsing; bytes that don't parse make parseFrom
        // throw.
        Intrinsics2.checkNotNullParameter(bArr, "proto");
        QueryGeoDataRequest request = QueryGeoDataRequest.parseFrom(bArr);
        CallChain callChain = stub.callChain;
        MethodDescriptor method = GeoStorageMethods.queryGeoDataMethod;
        // Double-checked locking on GeoStorageMethods.class, so only one descriptor is built and
        // stored even when threads race.
        if (method == null) {
            synchronized (GeoStorageMethods.class) {
                method = GeoStorageMethods.queryGeoDataMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    // Joins service and method names into the full name used for the call.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("games.services.GeoStorage", "QueryGeoData");
                    builder.sampledToLocalTracing = true;
                    QueryGeoDataRequest defaultRequest = QueryGeoDataRequest.getDefaultInstance();
                    ExtensionRegistry2 registry = ProtoMarshallers.extensionRegistry;
                    // Request and reply are turned to and from bytes by marshallers built from
                    // each message's default instance.
                    builder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                    GeoData defaultResponse = GeoData.getDefaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                    method = builder.build();
                    GeoStorageMethods.queryGeoDataMethod = method;
                }
            }
        }
        // Uses the stub's call chain and call options. The reply is cast to GeoData and checked
        // for null before it is returned.
        GeoData geoData = (GeoData) ClientCallsHelper.unaryCall(callChain, method, stub.callOptions, request);
        Intrinsics2.checkNotNullExpressionValue(geoData, "queryGeoData(QueryGeoDataRequest.parseFrom(proto))");
        return geoData;
    }
}
