/*
 * Protobuf lite message that carries an event base, a lens id and an upcoming lens id as fields 1,
 * 2 and 3. Builders come from the default instance, and the static setters write the private
 * fields directly. dynamicMethod answers the runtime's requests for new instances, builders, field
 * layout, the default instance and a lazily created parser.
 */
package com.belrorix.camerakit.internal;

public final class LensSelectionMessage extends GeneratedMessageLite {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LensSelectionMessage DEFAULT_INSTANCE;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    /**
     * Volatile so that a parser created under the lock in dynamicMethod is fully visible to
     * threads that read it without the lock.
     */
    private static volatile MessageParser PARSER = null;
    public static final int UPCOMING_LENS_ID_FIELD_NUMBER = 3;
    /**
     * Null means unset; the getter substitutes the type's default instance.
     */
    private CameraKitEventBase cameraKitEventBase_;
    /**
     * Starts empty, and the setters reject null, so this field never holds null.
     */
    private String lensId_ = "";
    private String upcomingLensId_ = "";

    static {
        LensSelectionMessage lensSelectionMessage = new LensSelectionMessage();
        DEFAULT_INSTANCE = lensSelectionMessage;
        // Registering the default instance in the static block makes it available as soon as the
        // class loads.
        GeneratedMessageLite.registerDefaultInstance(LensSelectionMessage.class, lensSelectionMessage);
    }

    public static LensSelectionMessageBuilder newBuilder() {
        return (LensSelectionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCameraKitEventBase(LensSelectionMessage message, CameraKitEventBase cameraKitEventBase) {
        // Unlike the string setters, this one accepts null, which returns the field to the unset
        // state.
        message.cameraKitEventBase_ = cameraKitEventBase;
    }

    public static void setLensId(LensSelectionMessage message, String lensId) {
        // Calling getClass throws NullPointerException for a null id before anything is stored.
        lensId.getClass();
        message.lensId_ = lensId;
    }

    public static void setUpcomingLensId(LensSelectionMessage message, String upcomingLensId) {
        upcomingLensId.getClass();
        message.upcomingLensId_ = upcomingLensId;
    }

    public static LensSelectionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensSelectionMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final CameraKitEventBase getCameraKitEventBase() {
        CameraKitEventBase cameraKitEventBase = this.cameraKitEventBase_;
        return cameraKitEventBase == null ? CameraKitEventBase.getDefaultInstance() : cameraKitEventBase;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final String getUpcomingLensId() {
        return this.upcomingLensId_;
    }

    public LensSelectionMessage() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LensSelectionMessage();
            case NEW_BUILDER:
                return new LensSelectionMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in the order of their field numbers 1, 2 and 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_", "upcomingLensId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: a first read without the lock, then a second read
                // inside it, so only one parser is ever created and published.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensSelectionMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is memoized, so this request has no effect.
                return null;
            default:
                // Any request not handled above throws.
                throw new UnsupportedOperationException();
        }
    }
}
