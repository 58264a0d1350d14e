/*
 * Protocol-buffer lite message with two fields: a CameraKitEventBase at field number 1 and a lens
 * id string at field number 2. The static block creates a default instance and registers it with
 * GeneratedMessageLite. The static setters change an instance in place. g answers the lite
 * runtime's requests for message info, the default instance, the parser, builders and new
 * instances.
 */
package com.belrorix.camerakit.internal;

public final class LensEvent3 extends GeneratedMessageLite{

   public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int LENS_ID_FIELD_NUMBER = 2;
   private static final LensEvent3 DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private CameraKitEventBase cameraKitEventBase_;
   private String lensId_ = "";

    static {
        LensEvent3 defaultInstance = new LensEvent3();
        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.i(LensEvent3.class, defaultInstance);
    }

    public static void setCameraKitEventBase(LensEvent3 lensEvent3, CameraKitEventBase cameraKitEventBase) {
        // getClass() acts as a null check: a null message throws NullPointerException, while a
        // null event base is accepted and later reads back as the default.
        lensEvent3.getClass();
        lensEvent3.cameraKitEventBase_ = cameraKitEventBase;
    }

    public static void setLensId(LensEvent3 lensEvent3, String str) {
        lensEvent3.getClass();
        // A null id throws here, so lensId_ never holds null.
        str.getClass();
        lensEvent3.lensId_ = str;
    }

    public static LensEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensEvent3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultEnvironment newBuilder() {
        return (DefaultEnvironment) DEFAULT_INSTANCE.m();
    }

    @Override
    public final Object g(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:

                // These names must match the Java field names, because the lite runtime resolves
                // the fields by name.
                Object[] fields = new Object[]{
                        "cameraKitEventBase_",
                        "lensId_"
                };
                LensEvent3 lensEvent = DEFAULT_INSTANCE;
                String str = "";
                return new RawMessageInfo(lensEvent, str, fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so a thread that sees it as non-null
                // sees a fully built parser, and the lock lets only one thread create it.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensEvent3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            LensEvent3 defaultInstance = DEFAULT_INSTANCE;
                            LazyParser lazyParser = new LazyParser(defaultInstance);
                            PARSER = lazyParser;
                            parser = lazyParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so no field check runs before it is
                // built or parsed.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:

                // NEW_MUTABLE_INSTANCE returns a fresh message, and NEW_BUILDER returns a fresh
                // DefaultEnvironment builder.
                return new LensEvent3();
            case NEW_BUILDER:

                return new DefaultEnvironment();
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final CameraKitEventBase getCameraKitEventBase() {
        CameraKitEventBase cameraKitEventBase = this.cameraKitEventBase_;
        // An unset event base reads as CameraKitEventBase's default instance, so this getter never
        // returns null.
        if (cameraKitEventBase == null) {
            return CameraKitEventBase.getDefaultInstance();
        }
        return cameraKitEventBase;
    }
    
}
