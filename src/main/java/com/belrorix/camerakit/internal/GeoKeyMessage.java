/*
 * Protobuf-lite message whose single field, number 1, holds a GeoKeyData in geoKey_. The static
 * block builds the default instance and registers it. parseFrom decodes bytes against that default
 * instance. dynamicMethod serves the runtime's requests for instances, builders, schema data, the
 * default instance and the parser.
 */
package com.belrorix.camerakit.internal;

public final class GeoKeyMessage extends LiteMessage {
    private static final GeoKeyMessage DEFAULT_INSTANCE;
    public static final int GEO_KEY_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private GeoKeyData geoKey_;

    static {
        GeoKeyMessage geoKeyMessage = new GeoKeyMessage();
        DEFAULT_INSTANCE = geoKeyMessage;
        LiteMessage.registerDefaultInstance(GeoKeyMessage.class, geoKeyMessage);
    }

    public static GeoKeyMessage parseFrom(byte[] bytes) {
        return (GeoKeyMessage) LiteMessage.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GeoKeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared object as getDefaultInstance.
     */
    public static GeoKeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GeoKeyMessage();
            case NEW_BUILDER:
                return new GeoKeyMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageData(DEFAULT_INSTANCE, "", new Object[]{""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER creates at most one LazyParser for
                // the class, even when several threads ask for it at once.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GeoKeyMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the set request below is a no-op.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
