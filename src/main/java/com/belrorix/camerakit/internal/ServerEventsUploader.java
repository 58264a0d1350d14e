/*
 * Uploads a batch of raw events. Each RawEvent payload is copied into a ServerEvent with a fixed
 * type URL. The whole list is then sent in one BusinessEventsRequest through a blocking unary call
 * on the stub's channel to the Metrics SetExtensionBusinessEvents method. The method descriptor is
 * built on first use and cached in MetricsMethodDescriptors. An empty batch makes no call, and the
 * value returned is the empty list either way.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ServerEventsUploader extends LambdaBase implements TripleFunction {

    /**
     * Holds no state, so one shared instance serves all calls.
     */
    public static final ServerEventsUploader INSTANCE = new ServerEventsUploader();

    public ServerEventsUploader() {
        super(3);
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        Iterable iterable = (Iterable) obj;
        ClientStub stub = (BlockingClientStub) obj2;
        TimeoutConverter wallClock = (TimeoutConverter) obj3;
        Intrinsics2.checkNotNullParameter(iterable, "events");
        Intrinsics2.checkNotNullParameter(stub, "stub");
        Intrinsics2.checkNotNullParameter(wallClock, "wallClock");
        // Presized to the collection's size when that is known, otherwise to 10.
        ArrayList serverEvents = new ArrayList<>(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (RawEvent rawEvent : (Iterable<RawEvent>) iterable) {
            GeneratedMessageBuilder newBuilder = ServerEvent.newBuilder();
            newBuilder.ensureMutable();
            ServerEvent.setTypeUrl((ServerEvent) newBuilder.instance, "type.googleapis.com/com.snapchat.analytics.blizzard.ServerEvent");
            byte[] payload = rawEvent.payload;
            // Copies the whole payload, from index 0 to its length, into the message value.
            ByteString2 value = ByteStrings.copyFrom(payload, 0, payload.length);
            newBuilder.ensureMutable();
            ServerEvent.setValue((ServerEvent) newBuilder.instance, value);
            serverEvents.add((ServerEvent) newBuilder.build());
        }
        // With no events, no request is built and nothing is sent.
        if (!serverEvents.isEmpty()) {
            serverEvents.size();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            wallClock.toMillis(timeUnit);
            GeneratedMessageBuilder newBuilder2 = BusinessEventsRequest.newBuilder();
            newBuilder2.ensureMutable();
            BusinessEventsRequest.setEvents((BusinessEventsRequest) newBuilder2.instance, serverEvents);
            BusinessEventsRequest request = (BusinessEventsRequest) newBuilder2.build();
            Channel2 channel = stub.channel;
            // Lazily creates the shared method descriptor with double-checked locking
            MethodDescriptor2 method = MetricsMethodDescriptors.setExtensionBusinessEventsMethod;
            if (method == null) {
                synchronized (MetricsMethodDescriptors.class) {
                    // Read again under the lock so threads that raced past the first check reuse
                    // the descriptor one of them built.
                    method = MetricsMethodDescriptors.setExtensionBusinessEventsMethod;
                    if (method == null) {
                        MethodDescriptorBuilder builder = MethodDescriptor2.newBuilder();
                        // Describes a unary call whose request and response marshallers are built
                        // from each message type's default instance.
                        builder.type = MethodType.UNARY;
                        builder.fullMethodName = MethodDescriptor2.generateFullMethodName("com.belrorix.camerakit.v3.Metrics", "SetExtensionBusinessEvents");
                        builder.sampledToLocalTracing = true;
                        BusinessEventsRequest defaultRequest = BusinessEventsRequest.getDefaultInstance();
                        ExtensionRegistry2 extensionRegistry = ProtoMarshallers.extensionRegistry;
                        builder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                        BusinessEventsResponse defaultResponse = BusinessEventsResponse.getDefaultInstance();
                        builder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                        method = builder.build();
                        MetricsMethodDescriptors.setExtensionBusinessEventsMethod = method;
                    }
                }
            }
            // Waits on the calling thread for the response, using the stub's channel and call
            // options.
            BusinessEventsResponse blockingUnaryCall = (BusinessEventsResponse) BlockingCalls.blockingUnaryCall(
                    channel,
                    method,
                    stub.callOptions,
                    request
            );
            wallClock.toMillis(timeUnit);
            serverEvents.size();
            Objects.toString(blockingUnaryCall);
        }
        // Returned whether or not anything was sent.
        return EmptyLists.INSTANCE;
    }

}
