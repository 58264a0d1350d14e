/*
 * Protobuf-lite message with two fields: a connected-lenses event base and an integer failure
 * reason. The static block creates the default instance and registers it with
 * GeneratedMessageLite. Its g method answers the runtime's dispatch requests with a new instance,
 * a builder, the field layout, the shared default, or a parser created on first request.
 */
package com.belrorix.camerakit.internal;

public final class ConfigLoader extends GeneratedMessageLite {
    public static final int CAMERA_KIT_CONNECTED_LENSES_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int FAILURE_REASON_FIELD_NUMBER = 2;
    private static final ConfigLoader DEFAULT_INSTANCE;
    /**
     * Declared volatile so a parser stored under the lock in GET_PARSER is visible to other
     * threads that read it without locking.
     */
    private static volatile Parser PARSER;
    private ConnectedLensesEventBase cameraKitConnectedLensesEventBase_;
    private int failureReason_;

    static {
        ConfigLoader messageLite = new ConfigLoader();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.i(ConfigLoader.class, messageLite);
    }

    public static ConfigLoader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object g(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigLoader();
            case NEW_BUILDER:
                return new DefaultConfigSource();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order: the event base is field 1 and the
                // failure reason is field 2.
                Object[] objects = new Object[]{"cameraKitConnectedLensesEventBase_", "failureReason_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: PARSER is re-read inside the lock, so concurrent
                    // first calls create at most one parser.
                    synchronized (ConfigLoader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new t31(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1, meaning initialized, for every instance.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
