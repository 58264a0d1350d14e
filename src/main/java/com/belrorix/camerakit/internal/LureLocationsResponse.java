/*
 * Protobuf-lite message holding a repeated list of lure locations plus an active lure and a
 * closest lure, as fields 1, 2 and 3. The static block creates a single default instance and
 * registers it. dynamicMethod answers the runtime's requests for new instances, builders, message
 * info, the default instance and a parser that is built lazily.
 */
package com.belrorix.camerakit.internal;

public final class LureLocationsResponse extends GeneratedMessageLite {
    public static final int ACTIVE_LURE_FIELD_NUMBER = 2;
    public static final int CLOSEST_LURE_FIELD_NUMBER = 3;
    public static final int LOCATIONS_FIELD_NUMBER = 1;
    private static final LureLocationsResponse DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private LureLocation activeLure_;
    private LureLocation closestLure_;
    private ProtoList locations_;

    static {
        LureLocationsResponse lureLocationsResponse = new LureLocationsResponse();
        DEFAULT_INSTANCE = lureLocationsResponse;
        GeneratedMessageLite.registerDefaultInstance(LureLocationsResponse.class, lureLocationsResponse);
    }

    public LureLocationsResponse() {
        // The repeated field starts as the shared empty list.
        this.locations_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static LureLocationsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LureLocationsResponse();
            case NEW_BUILDER:
                return new LureLocationsResponseBuilder();
            case BUILD_MESSAGE_INFO:
                // Names the fields for the runtime, with LureLocation.class giving the element
                // type of the repeated locations_ field.
                Object[] objects = new Object[] { "locations_", LureLocation.class, "activeLure_", "closestLure_" };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile PARSER is read again inside the lock, so
                // only one parser is ever created.
                if (parser == null) {
                    synchronized (LureLocationsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
