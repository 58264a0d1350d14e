/*
 * Protobuf lite message holding two strings, a user agent in field 1 and a locale in field 2, both
 * empty by default. The static block creates and registers the single default instance, and
 * newBuilder and the parser are both built from it. The runtime reaches every other behaviour
 * through dynamicMethod, which answers each MethodToInvoke request.
 */
package com.belrorix.camerakit.internal;

public final class ClientInfo extends GeneratedMessageLite {
    public static final int LOCALE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int USER_AGENT_FIELD_NUMBER = 1;
    private static final ClientInfo DEFAULT_INSTANCE;

    private String userAgent_ = "";
    private String locale_ = "";

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientInfoBuilder newBuilder() {
        return (ClientInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ClientInfo message = new ClientInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ClientInfo.class, message);
    }

    /**
     * Static setter that takes the target instance. The getClass calls throw NullPointerException
     * when the instance or the value is null, so neither field can become null this way.
     */
    public static void setUserAgent(ClientInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.userAgent_ = value;
    }

    public static void setLocale(ClientInfo instance, String value) {
        instance.getClass();
        value.getClass();
        instance.locale_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientInfo();
            case NEW_BUILDER:
                return new ClientInfoBuilder();
            case BUILD_MESSAGE_INFO:
                // Backing fields are listed in field-number order: user agent, then locale.
                Object[] objects = {"userAgent_", "locale_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser at most once,
                // even when several threads ask at the same time.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, and the matching SET request stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
