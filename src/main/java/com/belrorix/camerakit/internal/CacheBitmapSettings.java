/*
 * Protobuf lite message holding two bitmap indices, a global priority and a server-properties
 * flag, with all of its generated behavior routed through dispatch. The static block registers the
 * single default instance, and dispatch returns that same instance as the prototype for message
 * info, parsing and default lookups.
 */
package com.belrorix.camerakit.internal;

public final class CacheBitmapSettings extends GeneratedMessageLite {
    /**
     * Wire field numbers: the boolean flag is field 3 and globalPriority is field 4, which is why
     * the flag comes before globalPriority in the message info.
     */
    public static final int CONFIG_BITMAP_INDEX_FIELD_NUMBER = 1;
    public static final int CONFIG_RESULT_BITMAP_INDEX_FIELD_NUMBER = 2;
    public static final int GLOBAL_PRIORITY_FIELD_NUMBER = 4;
    public static final int HAS_SERVER_PROPERTIES_ONLY_FIELD_NUMBER = 3;
    /**
     * Built lazily by GET_PARSER under double-checked locking; volatile makes the fully
     * constructed parser visible to other threads.
     */
    private static volatile MessageParser PARSER;
    private static final CacheBitmapSettings DEFAULT_INSTANCE = new CacheBitmapSettings();
    private int configBitmapIndex_;
    private int configResultBitmapIndex_;
    private int globalPriority_;
    private boolean hasServerPropertiesOnly_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheBitmapSettings.class, DEFAULT_INSTANCE);
    }

    public static CacheBitmapSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.belrorix.camerakit.internal.GeneratedMessageLite
    public final Object dispatch(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CacheBitmapSettings();
            case NEW_BUILDER:
                return new DefaultSettings();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in wire order 1, 2, 3, 4.
                Object[] fieldNames = {"configBitmapIndex_", "configResultBitmapIndex_", "hasServerPropertiesOnly_", "globalPriority_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CacheBitmapSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so storing the memoized flag has
                // nothing to do and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
