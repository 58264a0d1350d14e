/*
 * Holds one camera event record as a message: a nested base record, a lens id, a camera type, a
 * media type and a recording time in seconds. Static setters write fields directly, and getters
 * turn the stored enum numbers back into constants. dynamicMethod answers the message runtime's
 * requests for new instances, builders, the field layout, the shared default instance and a lazily
 * built parser.
 */
package com.belrorix.camerakit.internal;

public final class CameraKitEvent extends LiteMessage {
    /**
     * The field-number constants run 1 to 5 in the same order as the field names listed under
     * BUILD_MESSAGE_INFO, so keep both in step when adding a field.
     */
    public static final int CAMERA_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static final int MEDIA_TYPE_FIELD_NUMBER = 4;
    /**
     * Volatile so that the double-checked locking in GET_PARSER hands other threads a fully built
     * parser.
     */
    private static volatile MessageParser PARSER;
    public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 5;
    /**
     * Declared above the static block, so it is created before registration runs and registration
     * never sees null.
     */
    private static final CameraKitEvent DEFAULT_INSTANCE = new CameraKitEvent();
    private CameraKitEventBase cameraKitEventBase_;
    private int camera_;
    private int mediaType_;
    private double recordingTimeSec_;
    private String lensId_ = "";

    static {
        // Registers the default instance with the message runtime when the class is loaded.
        LiteMessage.registerDefaultInstance(CameraKitEvent.class, DEFAULT_INSTANCE);
    }

    public static CameraKitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraKitEventBuilder newBuilder() {
        return (CameraKitEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Static mutators write straight into the given event's field, and no copy is made here.
     */
    public static void setRecordingTimeSec(CameraKitEvent event, double recordingTimeSec) {
        event.recordingTimeSec_ = recordingTimeSec;
    }

    public static void setCameraKitEventBase(CameraKitEvent event, CameraKitEventBase cameraKitEventBase) {
        // Calling getClass on a null event throws NullPointerException before any field is
        // touched; the base itself is not checked, and a null base reads back as the default base.
        event.getClass();
        event.cameraKitEventBase_ = cameraKitEventBase;
    }

    public static void setCamera(CameraKitEvent event, CameraType cameraType) {
        event.getClass();
        // Stores only the enum's number, and a null camera type throws NullPointerException at
        // getNumber.
        event.camera_ = cameraType.getNumber();
    }

    public static void setMediaType(CameraKitEvent event, MediaType mediaType) {
        event.getClass();
        event.mediaType_ = mediaType.getNumber();
    }

    public static void setLensId(CameraKitEvent event, String lensId) {
        event.getClass();
        // Both the event and the lens id are null-checked this way.
        lensId.getClass();
        event.lensId_ = lensId;
    }

    public static CameraKitEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final CameraType getCamera() {
        int camera = this.camera_;
        // Maps 0, 1 and 2 to UNKNOWN, FRONT and BACK; any other stored number, such as 7, falls
        // through to null and is reported as UNRECOGNIZED.
        CameraType cameraType = camera != 0 ? camera != 1 ? camera != 2 ? null : CameraType.CAMERA_KIT_CAMERA_TYPE_BACK : CameraType.CAMERA_KIT_CAMERA_TYPE_FRONT : CameraType.CAMERA_KIT_CAMERA_TYPE_UNKNOWN;
        return cameraType == null ? CameraType.UNRECOGNIZED : cameraType;
    }

    public final CameraKitEventBase getCameraKitEventBase() {
        CameraKitEventBase cameraKitEventBase = this.cameraKitEventBase_;
        // An unset base is never returned as null, because the shared default base stands in.
        return cameraKitEventBase == null ? CameraKitEventBase.getDefaultInstance() : cameraKitEventBase;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final MediaType getMediaType() {
        int media = this.mediaType_;
        // Uses the same mapping as getCamera: 0 is UNKNOWN, 1 is IMAGE, 2 is VIDEO, and anything
        // else is UNRECOGNIZED.
        MediaType mediaType = media != 0 ? media != 1 ? media != 2 ? null : MediaType.CAMERA_KIT_MEDIA_TYPE_VIDEO : MediaType.CAMERA_KIT_MEDIA_TYPE_IMAGE : MediaType.CAMERA_KIT_MEDIA_TYPE_UNKNOWN;
        return mediaType == null ? MediaType.UNRECOGNIZED : mediaType;
    }

    public final double getRecordingTimeSec() {
        return this.recordingTimeSec_;
    }

    @Override
    public final Object dynamicMethod(MessageOperation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitEvent();
            case NEW_BUILDER:
                return new CameraKitEventBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"cameraKitEventBase_", "lensId_", "camera_", "mediaType_", "recordingTimeSec_"};
                    CameraKitEvent instance = DEFAULT_INSTANCE;
                    return new RawMessageInfo(instance,
                            "", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Lazily created with double-checked locking.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (CameraKitEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so the set request below has nothing
                // to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
