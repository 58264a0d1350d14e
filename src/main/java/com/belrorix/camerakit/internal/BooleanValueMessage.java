/*
 * Protobuf-lite message with a single boolean field, number 1, stored in value_. The static block
 * creates the shared default instance and registers it when the class loads. dynamicMethod answers
 * the runtime's requests for new instances, builders, schema data, the default instance and the
 * parser.
 */
package com.belrorix.camerakit.internal;

public final class BooleanValueMessage extends LiteMessage {
    private static final BooleanValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private boolean value_;

    static {
        BooleanValueMessage booleanValueMessage = new BooleanValueMessage();
        DEFAULT_INSTANCE = booleanValueMessage;
        LiteMessage.registerDefaultInstance(BooleanValueMessage.class, booleanValueMessage);
    }

    public static BooleanValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BooleanValueMessage();
            case NEW_BUILDER:
                return new BooleanValueMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageData(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created lazily with double-checked locking, and PARSER is volatile
                // so that a parser published inside the lock is seen fully built by other threads.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BooleanValueMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the memoized initialized flag as 1, and the request to set it
                // below does nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
