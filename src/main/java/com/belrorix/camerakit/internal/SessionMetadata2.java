/*
 * Protocol-buffer style message holding a session id, a locale, an OS type and a connectivity type
 * as field numbers 1 to 4. Static setters write the fields directly. The builder, parser and
 * default instance come from dynamicMethod, which answers the ProtoMessage base by kind of
 * operation. The default instance is registered with the base class when the class loads.
 */
package com.belrorix.camerakit.internal;

public final class SessionMetadata2 extends ProtoMessage {
    public static final int CONNECTIVITY_TYPE_FIELD_NUMBER = 4;
    public static final int LOCALE_FIELD_NUMBER = 2;
    public static final int OS_TYPE_FIELD_NUMBER = 3;
    /**
     * Created on the first GET_PARSER request using double-checked locking; volatile makes the
     * published parser visible to other threads.
     */
    private static volatile Parser PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    private static final SessionMetadata2 DEFAULT_INSTANCE = new SessionMetadata2();
    /**
     * Enum values are stored as their wire numbers, not as enum objects.
     */
    private int connectivityType_;
    private String locale_ = "";
    private int osType_;
    private String sessionId_ = "";

    static {
        ProtoMessage.registerDefaultInstance(SessionMetadata2.class, DEFAULT_INSTANCE);
    }

    public static void setConnectivityType(SessionMetadata2 message, ConnectivityType2 type) {
        // getClass() throws NullPointerException when message is null, before any field is
        // written.
        message.getClass();
        message.connectivityType_ = type.getNumber();
    }

    public static void setOsType(SessionMetadata2 message, OsType type) {
        message.getClass();
        message.osType_ = type.getNumber();
    }

    public static void setSessionId(SessionMetadata2 message, String value) {
        message.getClass();
        // A null value is rejected the same way, so the string fields keep their empty-string
        // default or a set, non-null value.
        value.getClass();
        message.sessionId_ = value;
    }

    public static void setLocale(SessionMetadata2 message, String value) {
        message.getClass();
        value.getClass();
        message.locale_ = value;
    }

    public static SessionMetadata2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultGateway newBuilder() {
        return (DefaultGateway) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionMetadata2();
            case NEW_BUILDER:
                return new DefaultGateway();
            case BUILD_MESSAGE_INFO:
                // The field names are given as strings, so they must match the declared fields
                // exactly; renaming a field without updating this array breaks the mapping.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"sessionId_", "locale_", "osType_", "connectivityType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionMetadata2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself as initialized, and storing the memo does
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
