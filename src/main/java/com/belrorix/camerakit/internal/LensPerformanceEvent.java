/*
 * Protocol Buffers lite message for one lens performance record. It holds the frame processing
 * time mean and deviation, view, recording and apply-delay times, average fps, first-use flags,
 * lens id, renderer info, a cluster number and a shared event base. All behavior is reached
 * through dynamicMethod, which the GeneratedMessageLite runtime calls for schema info, new
 * instances, the default instance, a builder or the parser.
 */
package com.belrorix.camerakit.internal;

public final class LensPerformanceEvent extends GeneratedMessageLite {
    /**
     * Field numbers are the wire tags and must stay stable; changing one breaks reading data
     * written with the old number.
     */
    public static final int APPLY_DELAY_SEC_FIELD_NUMBER = 9;
    public static final int AVG_FPS_FIELD_NUMBER = 10;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Shared default instance, registered with the runtime in the static block and returned for
     * GET_DEFAULT_INSTANCE.
     */
    private static final LensPerformanceEvent DEFAULT_INSTANCE = new LensPerformanceEvent();
    public static final int IS_LENS_FIRST_WITHIN_DAY_FIELD_NUMBER = 11;
    public static final int IS_LENS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 12;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_AVG_FIELD_NUMBER = 5;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_STD_FIELD_NUMBER = 6;
    public static final int LENS_ID_FIELD_NUMBER = 4;
    /**
     * Volatile, so a parser built lazily by the double-checked block below is visible to every
     * thread.
     */
    private static volatile MessageParser PARSER = null;
    public static final int PERFORMANCE_CLUSTER_FIELD_NUMBER = 2;
    public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 8;
    public static final int VIEW_TIME_SEC_FIELD_NUMBER = 7;
    public static final int WEBGL_RENDERER_INFO_FIELD_NUMBER = 3;
    private double applyDelaySec_;
    private double avgFps_;
    private CameraKitEventBase cameraKitEventBase_;
    private boolean isLensFirstWithinDay_;
    private boolean isLensFirstWithinMonth_;
    private double lensFrameProcessingTimeMsAvg_;
    private double lensFrameProcessingTimeMsStd_;
    private long performanceCluster_;
    private double recordingTimeSec_;
    private double viewTimeSec_;
    /**
     * String fields start as empty strings rather than null.
     */
    private String webglRendererInfo_ = "";
    private String lensId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LensPerformanceEvent.class, DEFAULT_INSTANCE);
    }

    public static LensPerformanceEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order and must match the declared field
                // names exactly, because the runtime looks them up by name.
                Object[] objArr = new Object[]{"cameraKitEventBase_", "performanceCluster_", "webglRendererInfo_", "lensId_", "lensFrameProcessingTimeMsAvg_", "lensFrameProcessingTimeMsStd_", "viewTimeSec_", "recordingTimeSec_", "applyDelaySec_", "avgFps_", "isLensFirstWithinDay_", "isLensFirstWithinMonth_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new LensPerformanceEvent();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new LensPerformanceEventBuilder();
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking: the second read inside synchronized stops two threads
                // from each creating a parser.
                if (parser == null) {
                    synchronized (LensPerformanceEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself as initialized, and the matching set request
                // is ignored.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request kind is unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
