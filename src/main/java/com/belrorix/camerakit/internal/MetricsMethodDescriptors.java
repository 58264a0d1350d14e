/*
 * Lazily builds and caches RPC method descriptors for three unary calls on the
 * com.belrorix.camerakit.v3.Metrics service. Each getter uses double-checked locking. It reads its
 * volatile field once without a lock, and only if that read is null does it take the lock on
 * MetricsMethodDescriptors.class, check again and build. Concurrent first callers therefore build
 * each descriptor once. All getters share that one lock, and the request and response marshallers
 * are built from each message type's default instance.
 */
package com.belrorix.camerakit.internal;

public abstract class MetricsMethodDescriptors {
    public static volatile MethodDescriptor businessEventsMethod;
    public static volatile MethodDescriptor initializationConfigMethod;
    public static volatile MethodDescriptor operationalMetricsMethod;
    public static volatile MethodDescriptor spareMethod;

    public static MethodDescriptor getBusinessEventsMethod() {
        // Copying the field to a local means the volatile field is read once on the fast path, and
        // the value returned is the value that was checked.
        MethodDescriptor result = businessEventsMethod;
        if (result == null) {
            synchronized (MetricsMethodDescriptors.class) {
                // Checks again under the lock, because another thread may have built and published
                // the descriptor while this one waited.
                result = businessEventsMethod;
                if (result == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = RpcMethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Metrics", "SetBusinessEvents");
                    builder.sampledToLocalTracing = true;
                    // reads the shared extension registry before the marshallers are built
                    ProtoExtensionRegistry registry = ProtoMarshallers.registry;
                    builder.requestMarshaller = new ProtoMarshaller(BatchEventsRequest.newDefault());
                    builder.responseMarshaller = new ProtoMarshaller(BusinessEventsResponse.getDefaultInstance());

                    result = builder.build();
                    // The volatile field is written only after build() returns, so other threads
                    // see either null or a fully built descriptor.
                    businessEventsMethod = result;
                }
            }
        }
        return result;
    }

    public static MethodDescriptor getInitializationConfigMethod() {
        MethodDescriptor result = initializationConfigMethod;
        if (result == null) {
            synchronized (MetricsMethodDescriptors.class) {
                // Same second check under the lock as in getBusinessEventsMethod.
                result = initializationConfigMethod;
                if (result == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = RpcMethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Metrics", "GetInitializationConfig");
                    // Only this descriptor is marked safe and idempotent; the two Set descriptors
                    // leave both flags at the builder's defaults.
                    builder.safe = true;
                    builder.idempotent = true;
                    builder.sampledToLocalTracing = true;
                    // reads the shared extension registry before the marshallers are built
                    ProtoExtensionRegistry registry = ProtoMarshallers.registry;
                    builder.requestMarshaller = new ProtoMarshaller(InitializationConfigRequest.getDefaultInstance());
                    builder.responseMarshaller = new ProtoMarshaller(InitializationConfigResponse.getDefaultInstance());

                    result = builder.build();
                    initializationConfigMethod = result;
                }
            }
        }
        return result;
    }

    public static MethodDescriptor getOperationalMetricsMethod() {
        MethodDescriptor result = operationalMetricsMethod;
        if (result == null) {
            synchronized (MetricsMethodDescriptors.class) {
                // Same second check under the lock as in getBusinessEventsMethod.
                result = operationalMetricsMethod;
                if (result == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = RpcMethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Metrics", "SetOperationalMetrics");
                    builder.sampledToLocalTracing = true;
                    // reads the shared extension registry before the marshallers are built
                    ProtoExtensionRegistry registry = ProtoMarshallers.registry;
                    builder.requestMarshaller = new ProtoMarshaller(SessionMetrics.getSharedDefaultInstance());
                    builder.responseMarshaller = new ProtoMarshaller(OperationalMetricsResponse.getDefaultInstance());

                    result = builder.build();
                    operationalMetricsMethod = result;
                }
            }
        }
        return result;
    }
}
