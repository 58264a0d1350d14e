/*
 * Protobuf lite message with three fields: type_ (field 1), stringValue_ (field 2) and
 * loggingIdValue_ (field 3). The static block creates the shared default instance and registers it
 * through my1.i. g then answers the runtime's method requests from that instance. Both string
 * fields start empty and type_ starts at 0.
 */
package com.belrorix.camerakit.internal;

public final class LoggedValue extends my1 {
    public static final int LOGGING_ID_VALUE_FIELD_NUMBER = 3;
    public static final int STRING_VALUE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final LoggedValue DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String loggingIdValue_ = "";
    private String stringValue_ = "";
    private int type_;

    static {
        LoggedValue loggedValue = new LoggedValue();
        DEFAULT_INSTANCE = loggedValue;
        my1.i(LoggedValue.class, loggedValue);
    }

    public static LoggedValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object g(kj1 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoggedValue();
            case NEW_BUILDER:
                return new LoggedValueBuilder();
            case BUILD_MESSAGE_INFO:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"type_", "stringValue_", "loggingIdValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created lazily with double-checked locking on the class. PARSER is
                // volatile, so a thread that sees it non-null also sees the fully built parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LoggedValue.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as already initialized, without checking any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
