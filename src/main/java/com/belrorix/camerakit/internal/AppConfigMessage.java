/*
 * Protobuf lite message with eight fields: a snappable session, lures, a user id, an entry-point
 * enum, user data, a persistent store, launch parameters and a repeated integer list of API
 * descriptors. The runtime learns the schema and builds parsers and builders through the g
 * dispatch method. The static setters write straight into an existing message's fields, and
 * newBuilder starts from the shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class AppConfigMessage extends GeneratedMessageLite {
    /**
     * Wire numbers 1 through 8 follow the same order as the field names listed for
     * BUILD_MESSAGE_INFO in g, from snappable_ (1) to apiDescriptors_ (8).
     */
    public static final int API_DESCRIPTORS_FIELD_NUMBER = 8;
    public static final int ENTRY_POINT_FIELD_NUMBER = 4;
    public static final int LAUNCH_PARAMS_FIELD_NUMBER = 7;
    public static final int LURES_FIELD_NUMBER = 2;
    public static final int PERSISTENT_STORE_FIELD_NUMBER = 6;
    public static final int SNAPPABLE_FIELD_NUMBER = 1;
    public static final int USER_DATA_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 3;
    private static final LensEventMarker apiDescriptors_converter_;
    private static final AppConfigMessage DEFAULT_INSTANCE;
    private int apiDescriptorsMemoizedSerializedSize;
    private Observer4 apiDescriptors_ = GeneratedMessageLite.emptyIntList();
    private int entryPoint_;
    private LaunchParams launchParams_;
    private LureLocationsResponse lures_;
    private StoreProto persistentStore_;
    private static volatile MessageParser PARSER;
    private LensSession snappable_;
    private UserProfile userData_;
    /**
     * Starts as an empty string, so an unset user id reads as "" rather than null.
     */
    private String userId_ = "";

    static {
        // The default instance must exist before it is registered, and GET_DEFAULT_INSTANCE,
        // getDefaultInstance and newBuilder all hand out or start from this one object.
        apiDescriptors_converter_ = new NoOpHandler3();
        DEFAULT_INSTANCE = new AppConfigMessage();
        GeneratedMessageLite.registerDefaultInstance(AppConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void setPersistentStore(AppConfigMessage message, StoreProto store) {
        // message.getClass() makes a null message throw NullPointerException before any write; the
        // store argument is assigned as given.
        message.getClass();
        message.persistentStore_ = store;
    }

    public static void setLaunchParams(AppConfigMessage message, LaunchParams params) {
        message.getClass();
        message.launchParams_ = params;
    }

    public static void setEntryPoint(AppConfigMessage message, EntryPoint entryPoint) {
        message.getClass();
        // Only the enum's wire number is kept, so a null entryPoint throws NullPointerException
        // here.
        message.entryPoint_ = entryPoint.getNumber();
    }

    public static AppConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultScheduler newBuilder() {
        // The cast matches what g returns for NEW_BUILDER, a DefaultScheduler.
        return (DefaultScheduler) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Single dispatch point the protobuf runtime calls for instances, builders, schema info, the
     * default instance and the parser; any other request throws UnsupportedOperationException.
     */
    @Override
    public final Object g(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppConfigMessage();
            case NEW_BUILDER:
                return new DefaultScheduler();
            case BUILD_MESSAGE_INFO:
                // Field names go in wire-number order next to an empty info string; the list must
                // stay aligned with the field-number constants.
                Object[] objects = {"snappable_", "lures_", "userId_", "entryPoint_", "userData_", "persistentStore_", "launchParams_", "apiDescriptors_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile and re-read under the class lock, so
                // threads that race on first use still share one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AppConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1 and ignores SET requests, so no field is ever checked for
                // presence before use.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
