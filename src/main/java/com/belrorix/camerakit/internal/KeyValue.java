/*
 * Protobuf-lite message with two string fields, key_ as field 1 and value_ as field 2. Its
 * dynamicMethod dispatch supplies the new instances, builder, message info, default instance and
 * parser that the runtime asks for. A single default instance is created and registered when the
 * class loads, before any parse can request it.
 */
package com.belrorix.camerakit.internal;

public final class KeyValue extends GeneratedMessageLite {
    private String key_ = "";
    public static final int KEY_FIELD_NUMBER = 1;
    private String value_ = "";
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final KeyValue DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        KeyValue defaultInstance = new KeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering lets the protobuf runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(KeyValue.class, defaultInstance);
    }

    public static KeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KeyValue();
            }
            case NEW_BUILDER: {
                return new KeyValueBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"key_", "value_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without a lock, and
                // only a miss takes the class lock and checks again. As a result, at most one
                // parser is ever created.
                MessageParser messageLiteParser = PARSER;
                if (messageLiteParser == null) {
                    synchronized (KeyValue.class) {
                        messageLiteParser = PARSER;
                        if (messageLiteParser == null) {
                            messageLiteParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageLiteParser;
                        }
                    }
                }
                return messageLiteParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returning 1 marks the message as always initialized, so the matching set request
                // below has nothing to store.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any method value not handled above ends here with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
