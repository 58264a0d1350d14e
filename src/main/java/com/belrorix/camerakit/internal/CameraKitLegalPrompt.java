/*
 * Protobuf-lite message recording a legal prompt event: a shared event base, a prompt id string
 * and a result enum kept as its int number. Static setters mutate an instance directly, a builder
 * comes from newBuilder, and dynamicMethod supplies the runtime with new instances, the field
 * table, the default instance and a lazily created parser. Getters never return null: an unset
 * event base reads as its default and an unknown result number as UNRECOGNIZED.
 */
package com.belrorix.camerakit.internal;

public final class CameraKitLegalPrompt extends GeneratedMessageLite {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final CameraKitLegalPrompt DEFAULT_INSTANCE;
    public static final int LEGAL_PROMPT_ID_FIELD_NUMBER = 2;
    public static final int LEGAL_PROMPT_RESULT_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private CameraKitEventBase cameraKitEventBase_;
    private int legalPromptResult_;
    private String legalPromptId_ = "";

    static {
        CameraKitLegalPrompt cameraKitLegalPrompt = new CameraKitLegalPrompt();
        DEFAULT_INSTANCE = cameraKitLegalPrompt;
        GeneratedMessageLite.registerDefaultInstance(CameraKitLegalPrompt.class, cameraKitLegalPrompt);
    }

    public CameraKitLegalPrompt() {
    }

    public static void setLegalPromptResult(CameraKitLegalPrompt cameraKitLegalPrompt, LegalPromptResult legalPromptResult) {
        // getClass() here acts only as a null check, throwing NullPointerException when the
        // message is null.
        cameraKitLegalPrompt.getClass();
        // Stores the enum's wire number; getLegalPromptResult maps it back.
        cameraKitLegalPrompt.legalPromptResult_ = legalPromptResult.getNumber();
    }

    public static void setCameraKitEventBase(CameraKitLegalPrompt cameraKitLegalPrompt, CameraKitEventBase cameraKitEventBase) {
        cameraKitLegalPrompt.getClass();
        // No null check on the event base: null just clears it, and the getter then falls back to
        // the default.
        cameraKitLegalPrompt.cameraKitEventBase_ = cameraKitEventBase;
    }

    public static void setLegalPromptId(CameraKitLegalPrompt cameraKitLegalPrompt, String str) {
        cameraKitLegalPrompt.getClass();
        // Unlike the event base, a null id is rejected.
        str.getClass();
        cameraKitLegalPrompt.legalPromptId_ = str;
    }

    public static DefaultEventSource newBuilder() {
        return (DefaultEventSource) DEFAULT_INSTANCE.createBuilder();
    }

    public static CameraKitLegalPrompt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraKitLegalPrompt defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitLegalPrompt();
            case NEW_BUILDER:
                return new DefaultEventSource();
            case BUILD_MESSAGE_INFO:
                // Field names are listed for the message runtime in field-number order: 1, 2, 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "legalPromptId_", "legalPromptResult_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Double-checked locking on the volatile PARSER field: the unlocked read is fast
                // once set, and the locked re-read stops two threads from each building a parser.
                if (parser == null) {
                    synchronized (CameraKitLegalPrompt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, without checking any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, since the answer above never changes.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getLegalPromptId() {
        return this.legalPromptId_;
    }

    public final LegalPromptResult getLegalPromptResult() {
        LegalPromptResult result;
        // An unmapped number leaves result null and becomes UNRECOGNIZED; e.g. 5 returns
        // UNRECOGNIZED while 2 returns DISMISSED.
        LegalPromptResult known = null;
        switch (this.legalPromptResult_) {
            case 0:
                result = LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_MISSING;
                break;
            case 1:
                result = LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_ACCEPTED;
                break;
            case 2:
                result = LegalPromptResult.CAMERA_KIT_LEGAL_PROMPT_DISMISSED;
                break;
            default:
                result = null;
                break;
        }
        if (result != null) {
            known = result;
        }
        if (known == null) {
            known = LegalPromptResult.UNRECOGNIZED;
        }
        return known;
    }

    public final CameraKitEventBase getCameraKitEventBase() {
        CameraKitEventBase eventBase = this.cameraKitEventBase_;
        if (eventBase == null) {
            // An unset field reads as the event base default instance, never null.
            return CameraKitEventBase.getDefaultInstance();
        }
        return eventBase;
    }
}
