/*
 * Protocol-buffer-style message holding one repeated field, apiSpecIds_, under field number 1. A
 * single default instance is built in the static block and registered with ProtoMessageBase, and
 * parseFrom passes it to the base parser as the prototype for decoding bytes. The runtime drives
 * the message through dispatchMethod, which answers each MessageMethod request with a parser, the
 * default instance, schema info, a builder or a fresh mutable instance.
 */
package com.belrorix.camerakit.internal;

public final class ApiSpecIdsMessage extends ProtoMessageBase {
    public static final int API_SPEC_IDS_FIELD_NUMBER = 1;
    private static final ApiSpecIdsMessage DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked locking there publishes the
     * parser safely to other threads.
     */
    private static volatile MessageParser PARSER;
    private ProtoList apiSpecIds_;

    static {
        final ApiSpecIdsMessage defaultInstance = new ApiSpecIdsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(ApiSpecIdsMessage.class, defaultInstance);
    }

    public ApiSpecIdsMessage() {
        // New instances start with an empty list rather than null.
        this.apiSpecIds_ = ProtoMessageBase.newEmptyList();
    }

    public static ApiSpecIdsMessage parseFrom(final byte[] array) {
        return (ApiSpecIdsMessage) ProtoMessageBase.parseFrom(ApiSpecIdsMessage.DEFAULT_INSTANCE, array);
    }

    public static ApiSpecIdsMessage getDefaultInstance() {
        return ApiSpecIdsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(final MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            // Any request not handled below fails with UnsupportedOperationException.
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as initialized unconditionally; the matching setter stores
                // nothing.
                return (byte) 1;
            }
            case GET_PARSER: {
                MessageParser parser = ApiSpecIdsMessage.PARSER;
                if (parser == null) {
                    synchronized (ApiSpecIdsMessage.class) {
                        parser = ApiSpecIdsMessage.PARSER;
                        // The second check inside the lock stops two threads that both saw null
                        // from each creating a parser.
                        if (parser == null) {
                            parser = new DefaultInstanceParser(ApiSpecIdsMessage.DEFAULT_INSTANCE);
                            ApiSpecIdsMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return ApiSpecIdsMessage.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                // The field-name string must match the apiSpecIds_ field declared above.
                return new SchemaInfo(ApiSpecIdsMessage.DEFAULT_INSTANCE, "", new Object[] { "apiSpecIds_" });
            }
            case NEW_BUILDER: {
                return new DefaultSource2();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ApiSpecIdsMessage();
            }
        }
    }

    public final ProtoList getApiSpecIds() {
        return this.apiSpecIds_;
    }
}
