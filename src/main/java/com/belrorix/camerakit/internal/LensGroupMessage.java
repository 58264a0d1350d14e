/*
 * Lite protocol message with two string fields: lensId as field 1 and groupId as field 2, each
 * starting as an empty string. A single default instance is created and registered with
 * LiteMessageBase when the class loads, and builders and the parser are derived from it. dispatch
 * answers the runtime's requests for new instances, builders, schema info, the default instance
 * and the parser.
 */
package com.belrorix.camerakit.internal;

public final class LensGroupMessage extends LiteMessageBase {
    public LensGroupMessage() {
        lensId_ = "";
        groupId_ = "";
    }

    public static final int LENS_ID_FIELD_NUMBER = 1;
    private String lensId_;

    /**
     * Static setter; the getClass calls reject a null message or a null value with a
     * NullPointerException.
     */
    public static void setLensId(LensGroupMessage message, String value) {
        message.getClass();
        value.getClass();
        message.lensId_ = value;
    }

    public static final int GROUP_ID_FIELD_NUMBER = 2;
    private String groupId_;

    public static void setGroupId(LensGroupMessage message, String value) {
        message.getClass();
        value.getClass();
        message.groupId_ = value;
    }

    public static LensGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final LensGroupMessage DEFAULT_INSTANCE;
    static {
        LensGroupMessage defaultInstance = new LensGroupMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(
                LensGroupMessage.class, defaultInstance);
    }

    public static LensGroupMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensGroupBuilder newBuilder() {
        // Every builder starts from the shared default instance.
        return (LensGroupBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(MessageOperation method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LensGroupMessage();
            }
            case NEW_BUILDER: {
                return new LensGroupBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Names of the two backing fields, lensId_ then groupId_, handed to the schema
                // info together with the default instance.
                Object[] objects = new Object[] {
                        "lensId_",
                        "groupId_",
                };
                String info =
                        "";
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily with double-checked locking; PARSER is volatile, so
                // a parser published by one thread is seen fully by other threads.
                LiteParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, meaning initialized, and the matching set request does
                // nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any operation not listed above is unsupported.
        throw new UnsupportedOperationException();
    }

    private static volatile LiteParser PARSER;

}
