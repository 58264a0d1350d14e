/*
 * Message holding usage metrics for one lens: its id, the average and standard deviation of frame
 * processing time, view, recording and apply-delay times, average frame rate, two first-use flags
 * and an event base. Fields are written through the static setters and read through the getters.
 * g() answers the message runtime's requests for a new instance, a builder, the field layout, the
 * default instance and the parser. Unset numbers read as 0.0 and unset flags as false.
 */
package com.belrorix.camerakit.internal;

public final class LensUsageEvent extends GeneratedMessageLite {

    private static final LensUsageEvent DEFAULT_INSTANCE;
    /**
     * Field numbers 1 to 10 follow the order of the names in the BUILD_MESSAGE_INFO array: 1 is
     * cameraKitEventBase_, 2 lensId_, 3 and 4 the processing-time average and deviation, and so on
     * up to 10 for isLensFirstWithinMonth_.
     */
    public static final int APPLY_DELAY_SEC_FIELD_NUMBER = 7;
    public static final int AVG_FPS_FIELD_NUMBER = 8;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int IS_LENS_FIRST_WITHIN_DAY_FIELD_NUMBER = 9;
    public static final int IS_LENS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 10;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_AVG_FIELD_NUMBER = 3;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_STD_FIELD_NUMBER = 4;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 6;
    public static final int VIEW_TIME_SEC_FIELD_NUMBER = 5;
    private double applyDelaySec_;
    private double avgFps_;
    private CameraKitEventBase cameraKitEventBase_;
    private boolean isLensFirstWithinDay_;
    private boolean isLensFirstWithinMonth_;
    private double lensFrameProcessingTimeMsAvg_;
    private double lensFrameProcessingTimeMsStd_;
    private String lensId_ = "";
    private double recordingTimeSec_;
    private double viewTimeSec_;

    /**
     * Builders are created from the shared default instance, which the static block sets before
     * any static method can run.
     */
    public static LensUsageEventBuilder newBuilder() {
        return (LensUsageEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setApplyDelaySec(LensUsageEvent event, double value) {
        event.applyDelaySec_ = value;
    }

    public static void setAvgFps(LensUsageEvent event, double value) {
        event.avgFps_ = value;
    }

    public static void setCameraKitEventBase(LensUsageEvent event, CameraKitEventBase value) {
        event.cameraKitEventBase_ = value;
    }

    public static void setIsLensFirstWithinDay(LensUsageEvent event, boolean value) {
        event.isLensFirstWithinDay_ = value;
    }

    public static void setIsLensFirstWithinMonth(LensUsageEvent event, boolean value) {
        event.isLensFirstWithinMonth_ = value;
    }

    public static void setLensFrameProcessingTimeMsAvg(LensUsageEvent event, double value) {
        event.lensFrameProcessingTimeMsAvg_ = value;
    }

    public static void setLensFrameProcessingTimeMsStd(LensUsageEvent event, double value) {
        event.lensFrameProcessingTimeMsStd_ = value;
    }

    public static void setLensId(LensUsageEvent event, String value) {
        // getClass() on null throws NullPointerException before the field changes, so lensId_
        // never becomes null.
        value.getClass();
        event.lensId_ = value;
    }

    public static void setRecordingTimeSec(LensUsageEvent event, double value) {
        event.recordingTimeSec_ = value;
    }

    public static void setViewTimeSec(LensUsageEvent event, double value) {
        event.viewTimeSec_ = value;
    }

    public static LensUsageEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance(); both return DEFAULT_INSTANCE.
     */
    public static LensUsageEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getApplyDelaySec() {
        return applyDelaySec_;
    }

    public final double getAvgFps() {
        return avgFps_;
    }

    /**
     * An unset base reads as CameraKitEventBase's default instance, so callers never receive null
     * here.
     */
    public final CameraKitEventBase getCameraKitEventBase() {
        CameraKitEventBase value = cameraKitEventBase_;
        if (value == null) {
            return CameraKitEventBase.getDefaultInstance();
        }
        return value;
    }

    public final boolean isLensFirstWithinDay() {
        return isLensFirstWithinDay_;
    }

    public final boolean isLensFirstWithinMonth() {
        return isLensFirstWithinMonth_;
    }

    public final double getLensFrameProcessingTimeMsAvg() {
        return lensFrameProcessingTimeMsAvg_;
    }

    public final double getLensFrameProcessingTimeMsStd() {
        return lensFrameProcessingTimeMsStd_;
    }

    public final String getLensId() {
        return lensId_;
    }

    public final double getRecordingTimeSec() {
        return recordingTimeSec_;
    }

    public final double getViewTimeSec() {
        return viewTimeSec_;
    }

    @Override
    public final Object g(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensUsageEvent();
            case NEW_BUILDER:
                return new LensUsageEventBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = new Object[10];

                objArr[0] = "cameraKitEventBase_";
                objArr[1] = "lensId_";

                objArr[2] = "lensFrameProcessingTimeMsAvg_";
                objArr[3] = "lensFrameProcessingTimeMsStd_";
                objArr[4] = "viewTimeSec_";
                objArr[5] = "recordingTimeSec_";
                objArr[6] = "applyDelaySec_";
                objArr[7] = "avgFps_";
                objArr[8] = "isLensFirstWithinDay_";
                objArr[9] = "isLensFirstWithinMonth_";

                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked creation: the volatile PARSER is read without a lock, and only
                // when it is null does a thread lock the class and check again. As a result, at
                // most one DefaultInstanceParser is ever stored.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensUsageEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 for every instance without checking any field, and the matching set
                // request is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request kind is rejected with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance is created and registered with GeneratedMessageLite under this
        // class once, when the class initializes.
        LensUsageEvent defaultInstance = new LensUsageEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LensUsageEvent.class,
                defaultInstance);
    }
}
