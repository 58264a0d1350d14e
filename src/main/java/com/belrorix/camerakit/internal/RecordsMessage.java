/*
 * Protobuf lite message with a single repeated field of KeyValue entries, field number 1. The
 * static block creates the shared default instance and registers it with the runtime before any
 * use. g answers the runtime's method requests from that instance, building the parser lazily and
 * reporting the message as always initialized.
 */
package com.belrorix.camerakit.internal;

public final class RecordsMessage extends GeneratedMessageLite {
    private static final RecordsMessage DEFAULT_INSTANCE;
    public static final int RECORDS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private ProtobufList records_ = GeneratedMessageLite.emptyProtobufList();

    static {
        RecordsMessage recordsMessage = new RecordsMessage();
        DEFAULT_INSTANCE = recordsMessage;
        GeneratedMessageLite.registerDefaultInstance(RecordsMessage.class, recordsMessage);
    }

    public static RecordsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object g(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordsMessage();
            case NEW_BUILDER:
                return new RecordsBuilder();
            case BUILD_MESSAGE_INFO:
                // Field name and element class for the repeated field, which RawMessageInfo reads
                // together with the info string.
                Object[] objArr = {"records_", KeyValue.class};
                RecordsMessage recordsMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(recordsMessage, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile and is checked again inside the lock,
                // so concurrent first calls still create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RecordsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // 1 means initialized; since this path always returns it, the check never fails,
                // and the SET case ignores what it is given.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
