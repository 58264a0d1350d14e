/*
 * Protobuf-lite message with a single store field, number 1, whose default instance is registered
 * at class load. dynamicMethod is the runtime's entry point for creating instances and builders,
 * describing the field layout and handing out the parser.
 */
package com.belrorix.camerakit.internal;

public final class StoreProto extends ProtoLiteMessage {
    private static final StoreProto DEFAULT_INSTANCE = new StoreProto();
    public static final int STORE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private ProtoValue store_ = ProtoValue.EMPTY;

    static {
        ProtoLiteMessage.registerDefaultInstance(StoreProto.class, DEFAULT_INSTANCE);
    }

    public static void setStore(StoreProto storeProto, ProtoValueImpl store) {
        // getClass throws NullPointerException when storeProto is null.
        storeProto.getClass();
        storeProto.store_ = store;
    }

    public static StoreProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoreProtoBuilder newBuilder() {
        // Builders start from the shared default instance.
        return (StoreProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new StoreProto();
            case NEW_BUILDER:
                return new StoreProtoBuilder();
            case BUILD_MESSAGE_INFO:
                // The message info lists store_ as the only field.
                Object[] objArr = {"store_"};
                StoreProto storeProto = DEFAULT_INSTANCE;
                return new StaticMessageInfo(storeProto, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the parser at most once,
                // even when threads race.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StoreProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as already initialized; setting the memo does
                // nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
