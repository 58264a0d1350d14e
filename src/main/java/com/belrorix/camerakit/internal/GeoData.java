/*
 * Protobuf-lite message holding a repeated list of GeoEntry values under field number 1. One
 * default instance is created and registered during class initialization. dynamicMethod answers
 * the runtime's requests for new instances, builders, message info, the default instance and a
 * parser that is created lazily.
 */
package com.belrorix.camerakit.internal;

public final class GeoData extends GeneratedMessageLite {
    private static final GeoData DEFAULT_INSTANCE;
    public static final int GEO_DATA_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private ProtoList geoData_ = emptyProtobufList();

    static {
        GeoData geoData = new GeoData();
        DEFAULT_INSTANCE = geoData;
        GeneratedMessageLite.registerDefaultInstance(GeoData.class, geoData);
    }

    public static GeoData getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static GeoData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized (1) without checking fields, and setting the
                // memoized flag does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new GeoData();
            case BUILD_MESSAGE_INFO:
                // Supplies the message info to the runtime, naming GeoEntry as the class it
                // references.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", GeoEntry.class});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER. The unlocked read is the fast
                // path, and the second read inside the lock stops two threads from each installing
                // a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GeoData.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any operation without a case here is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
