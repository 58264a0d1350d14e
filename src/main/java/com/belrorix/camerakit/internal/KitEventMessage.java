/*
 * Protobuf lite message with twelve fields whose default instance is created and registered with
 * GeneratedMessageLite when the class loads. The runtime calls g to get new instances, builders,
 * the schema, the default instance or the parser; the field-number constants match the order of
 * names given in the schema.
 */
package com.belrorix.camerakit.internal;

public final class KitEventMessage extends GeneratedMessageLite {
    private static final KitEventMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Wire field numbers 1 to 12; they match the position of each name in the schema array built
     * in g.
     */
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int EXTENSION_NAME_FIELD_NUMBER = 2;
    public static final int EXTENSION_VERSION_FIELD_NUMBER = 3;
    public static final int DEVICE_CLUSTER_FIELD_NUMBER = 4;
    public static final int CAMERA_KIT_VERSION_FIELD_NUMBER = 5;
    public static final int LENS_CORE_VERSION_FIELD_NUMBER = 6;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 7;
    public static final int CAMERA_KIT_FLAVOR_FIELD_NUMBER = 8;
    public static final int APP_ID_FIELD_NUMBER = 9;
    public static final int DEVICE_CONNECTIVITY_FIELD_NUMBER = 10;
    public static final int SESSION_ID_FIELD_NUMBER = 11;
    public static final int APP_VENDOR_UUID_FIELD_NUMBER = 12;
    /**
     * The runtime finds these private fields by the name strings listed in g, so renaming a field
     * requires changing that list too.
     */
    private String cameraKitVersion_ = "";
    private int cameraKitFlavor_;
    private long deviceCluster_;
    private KitRequestHeader kitEventBase_;
    private String extensionName_ = "";
    private String extensionVersion_ = "";
    private String lensCoreVersion_ = "";
    private String deviceModel_ = "";
    private String appId_ = "";
    private int deviceConnectivity_ = 0;
    private String sessionId_ = "";
    private String appVendorUuid_ = "";

    static {
        // Registration at class load lets parsing and getDefaultInstance work before any instance
        // is built elsewhere.
        KitEventMessage defaultInstance = new KitEventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.i(KitEventMessage.class, defaultInstance);
    }

    public static KitEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object g(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KitEventMessage();
            case NEW_BUILDER:
                return new KitEventMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order, 1 through 12, and must match the private
                // field names exactly.
                Object[] fields = {"kitEventBase_", "extensionName_", "extensionVersion_", "deviceCluster_", "cameraKitVersion_", "lensCoreVersion_", "deviceModel_", "cameraKitFlavor_", "appId_", "deviceConnectivity_", "sessionId_", "appVendorUuid_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser lazily; the
                // second read inside the lock keeps two threads from each installing their own.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KitEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the message counts as initialized; the matching setter does
                // nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other kind of request throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
