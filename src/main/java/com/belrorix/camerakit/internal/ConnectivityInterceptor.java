/*
 * Wraps a client call and adds request data before handing each step to the delegate. start tags
 * only calls whose current descriptor equals the stored one. For those calls it takes a new id
 * from the shared dependencies, records it in their lastRequestId and puts it in the headers.
 * sendMessage rebuilds any RankedItemMessage with session metadata built from the dependencies:
 * the api key as session id, the locale, Android as OS and the mapped connectivity. Every other
 * message is forwarded unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectivityInterceptor extends ClientCallBase {
    public final MethodDescriptor2 channel;
    public final RankingInterceptor dependencies;

    public ConnectivityInterceptor(MethodDescriptor2 methodDescriptor, RankingInterceptor rankingInterceptor, CallFuture callFuture) {
        super(callFuture);
        this.channel = methodDescriptor;
        this.dependencies = rankingInterceptor;
    }

    @Override
    public final void start(ResponseListener responseListener, Metadata2 headers) {
        Intrinsics2.checkNotNullParameter(responseListener, "responseListener");
        Intrinsics2.checkNotNullParameter(headers, "headers");
        // Other calls get no request id, and their headers reach the delegate as given.
        if (Intrinsics2.areEqual(RequestContext.currentDescriptor(), this.channel)) {
            Object obj = this.dependencies.requestIdGenerator.get();
            AtomicReference<String> atomicReference = this.dependencies.lastRequestId;
            String str = (String) obj;
            // The id is stored before the header is set, so the value sent is the same one later
            // read from lastRequestId.
            atomicReference.set(str);
            headers.put(MetadataKeys.REQUEST_ID, str);
        }
        // Runs for every call, after any header change, so the delegate sees the added request id.
        delegate().start(responseListener, headers);
    }

    @Override
    public final void sendMessage(Object message) {
        Intrinsics2.checkNotNullParameter(message, "message");
        if (message instanceof RankedItemMessage) {
            // Read on each send, so each message carries the connectivity current at that moment.
            ConnectionType connectionType = (ConnectionType) this.dependencies.sessionSource.get();
            ConnectivityType2 connectivityType;
            // WIFI maps to WIFI, WWAN to MOBILE, NOT_REACHABLE to UNREACHABLE, and any other value
            // to UNSET.
            switch (connectionType) {
                case WIFI:
                    connectivityType = ConnectivityType2.CONNECTIVITY_TYPE_WIFI;
                    break;
                case WWAN:
                    connectivityType = ConnectivityType2.CONNECTIVITY_TYPE_MOBILE;
                    break;
                case NOT_REACHABLE:
                    connectivityType = ConnectivityType2.CONNECTIVITY_TYPE_UNREACHABLE;
                    break;
                default:
                    connectivityType = ConnectivityType2.CONNECTIVITY_TYPE_UNSET;
                    break;
            }
            GeneratedMessageBuilder newBuilder = SessionMetadata2.newBuilder();
            String apiKey = this.dependencies.apiKey;
            // ensureMutable is called before every setter that writes to the builder's instance.
            newBuilder.ensureMutable();
            SessionMetadata2.setSessionId((SessionMetadata2) newBuilder.instance, apiKey);
            String locale = this.dependencies.locale.toString();
            newBuilder.ensureMutable();
            SessionMetadata2.setLocale((SessionMetadata2) newBuilder.instance, locale);
            OsType osType = OsType.OS_TYPE_ANDROID;
            newBuilder.ensureMutable();
            SessionMetadata2.setOsType((SessionMetadata2) newBuilder.instance, osType);
            newBuilder.ensureMutable();
            SessionMetadata2.setConnectivityType((SessionMetadata2) newBuilder.instance, connectivityType);
            SessionMetadata2 os = (SessionMetadata2) newBuilder.build();
            RankedItemMessage rankedItem = (RankedItemMessage) message;
            // Gets a fresh builder from the message itself; the message's fields are copied in
            // only when it differs from the default instance.
            GeneratedMessageBuilder builder = (GeneratedMessageBuilder) rankedItem.dispatchMethod(MethodToInvoke.NEW_BUILDER);
            if (!builder.defaultInstance.equals(rankedItem)) {
                builder.ensureMutable();
                GeneratedMessageBuilder.copyInto(builder.instance, rankedItem);
            }
            GeneratedMessageBuilder builder2 = (RankedItemBuilder) builder;
            builder2.ensureMutable();
            // Sets the session metadata as ranking data; the rebuilt copy replaces message, so the
            // delegate receives it instead of the original.
            RankedItemMessage.setRankingData((RankedItemMessage) builder2.instance, os);
            message = builder2.build();
        }
        delegate().sendMessage(message);
    }
}
