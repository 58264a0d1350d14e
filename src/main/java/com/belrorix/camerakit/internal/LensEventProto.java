/*
 * A lite message holding an event base plus lens id, type and reason strings. One default instance
 * is created and registered during class initialization, and builders are made from it.
 * dynamicMethod answers the runtime's requests for a new instance, a builder, the field layout,
 * the default instance, and a parser that is created lazily once and then cached.
 */
package com.belrorix.camerakit.internal;

public final class LensEventProto extends LiteMessage {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * This instance is shared by getDefaultInstance, defaultInstance, newBuilder, the field layout
     * and the parser.
     */
    private static final LensEventProto DEFAULT_INSTANCE;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    /**
     * Volatile, so the double-checked locking in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER = null;
    public static final int REASON_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 3;
    private CameraKitEventBase cameraKitEventBase_;
    private String lensId_;
    private String reason_;
    private String type_;

    static {
        // Registering in the static block means the default is available as soon as the class is
        // first used.
        LensEventProto lensEventProto = new LensEventProto();
        DEFAULT_INSTANCE = lensEventProto;
        LiteMessage.registerDefaultInstance(LensEventProto.class, lensEventProto);
    }

    public LensEventProto() {
        // The string fields start out empty rather than null.
        this.lensId_ = "";
        this.type_ = "";
        this.reason_ = "";
    }

    public static LensEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensEventProtoBuilder newBuilder() {
        return (LensEventProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCameraKitEventBase(LensEventProto message, CameraKitEventBase value) {
        message.cameraKitEventBase_ = value;
    }

    public static void setReason(LensEventProto message, String value) {
        message.reason_ = value;
    }

    public static void setLensId(LensEventProto message, String value) {
        message.lensId_ = value;
    }

    public static void setType(LensEventProto message, String value) {
        // Throws NullPointerException for a null type before storing it, unlike the other setters,
        // which store null as given.
        value.getClass();
        message.type_ = value;
    }

    public static LensEventProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final CameraKitEventBase getCameraKitEventBase() {
        CameraKitEventBase base = this.cameraKitEventBase_;
        // An unset event base reads as the shared CameraKitEventBase default instead of null.
        return base == null ? CameraKitEventBase.getDefaultInstance() : base;
    }

    public final String getReason() {
        return this.reason_;
    }

    public final String getType() {
        return this.type_;
    }

    @Override // com.belrorix.camerakit.internal.LiteMessage
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensEventProto();
            case NEW_BUILDER:
                return new LensEventProtoBuilder();
            case BUILD_MESSAGE_INFO: {
                // Names are listed in field-number order, 1 to 4, matching the constants above.
                Object[] fieldNames = {"cameraKitEventBase_", "lensId_", "type_", "reason_"};
                return new MessageLayout(DEFAULT_INSTANCE, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The volatile field is read once without a lock, then rechecked under the class
                // lock, so concurrent first calls still create only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensEventProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, returning byte 1.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method kind is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
