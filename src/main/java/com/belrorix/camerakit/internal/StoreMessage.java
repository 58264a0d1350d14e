/*
 * Message type with a map field store_ (number 1) and a byte field serializedStore_ (number 2),
 * both starting empty. A single default instance is registered with ProtoMessage in the static
 * block. dynamicMethod answers the framework's requests for new instances, builders, layout info,
 * the default instance and a lazily created parser.
 */
package com.belrorix.camerakit.internal;

public final class StoreMessage extends ProtoMessage {
    private static volatile MessageParser PARSER;
    public static final int SERIALIZED_STORE_FIELD_NUMBER = 2;
    public static final int STORE_FIELD_NUMBER = 1;
    private static final StoreMessage DEFAULT_INSTANCE = new StoreMessage();
    private ImmutableBytesMap store_ = ImmutableBytesMap.emptyMap();
    private ByteSequence serializedStore_ = ByteSequence.EMPTY;

    static {
        ProtoMessage.registerDefault(StoreMessage.class, DEFAULT_INSTANCE);
    }

    public static StoreMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoreMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageOperation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new StoreMessage();
            case NEW_BUILDER:
                return new StoreMessageBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    // Field names in layout order, with the map's default entry placed right after
                    // store_.
                    Object[] objArr = {"store_", StoreEntryHolder.DEFAULT_ENTRY, "serializedStore_"};
                    StoreMessage storeMessage = DEFAULT_INSTANCE;
                    return new MessageLayout(storeMessage, "", objArr);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Double-checked locking: PARSER is volatile and is read once outside the lock
                    // and again inside it. So at most one DefaultInstanceParser is published, even
                    // under concurrent first calls.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (StoreMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            // Reports the message as always initialized; setting the memo does nothing and returns
            // null.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
