/*
 * Protobuf-lite message with an int field name_ (number 1) and a message field value_ (number 2);
 * dynamicMethod answers the runtime's requests for instances, builders, schema info and the
 * parser.
 */
package com.belrorix.camerakit.internal;

public final class NamedValue extends GeneratedMessageLite {
    public static final int NAME_FIELD_NUMBER = 1;
    private static final NamedValue DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 2;
    private int name_;
    private ValueMessage value_;

    static {
        // The shared default instance is created and registered when the class loads, before any
        // dynamicMethod call can return it.
        NamedValue defaultInstance = new NamedValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NamedValue.class, defaultInstance);
    }

    public static NamedValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NamedValue();
            case NEW_BUILDER:
                return new NamedValueBuilder();
            case BUILD_MESSAGE_INFO:
                // Schema info is built from the default instance, an info string and the two field
                // names in declaration order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER creates at most one parser even
                // when several threads ask at once.
                if (messageParser == null) {
                    synchronized (NamedValue.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching set request is
                // ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
