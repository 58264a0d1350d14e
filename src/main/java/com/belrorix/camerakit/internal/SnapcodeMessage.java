/*
 * Protocol buffers lite message with two string fields, an image URL as field 1 and a deeplink as
 * field 2, both empty by default. The static block creates the shared default instance and
 * registers it with GeneratedMessageLite. dynamicMethod answers the runtime's requests for new
 * instances, builders, schema info, the default instance and a parser.
 */
package com.belrorix.camerakit.internal;

public final class SnapcodeMessage extends GeneratedMessageLite {
    private static final SnapcodeMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int SNAPCODE_DEEPLINK_FIELD_NUMBER = 2;
    public static final int SNAPCODE_IMAGE_URL_FIELD_NUMBER = 1;
    private String snapcodeImageUrl_ = "";
    private String snapcodeDeeplink_ = "";

    public static SnapcodeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SnapcodeMessage getDefaultInstanceCopy() {
        // Returns the same shared default object as getDefaultInstance, not a new one.
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SnapcodeMessage();
            case NEW_BUILDER:
                return new SnapcodeMessageBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    // Backing field names are listed in field-number order, image URL first.
                    Object[] fields = {"snapcodeImageUrl_", "snapcodeDeeplink_"};
                    SnapcodeMessage defaultInstance = DEFAULT_INSTANCE;
                    return new MessageSchemaInfo(defaultInstance, "", fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Double-checked locking on the volatile PARSER field: the lock is taken only
                    // while no parser exists, and the second read inside it keeps two threads from
                    // each creating one.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (SnapcodeMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, so the matching set request does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getSnapcodeDeeplink() {
        return this.snapcodeDeeplink_;
    }

    public final String getSnapcodeImageUrl() {
        return this.snapcodeImageUrl_;
    }

    static {
        SnapcodeMessage snapcodeMessage = new SnapcodeMessage();
        DEFAULT_INSTANCE = snapcodeMessage;
        GeneratedMessageLite.registerDefaultInstance(SnapcodeMessage.class, snapcodeMessage);
    }
}
