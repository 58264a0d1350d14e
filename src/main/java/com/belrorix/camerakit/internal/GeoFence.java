/*
 * Protocol buffer lite message with an asset, a usage type and a fence held as a one-of whose
 * active case is tracked in a separate field. dynamicMethod serves the runtime's requests for
 * instances, builders, the field layout and a single lazily built parser. The static block
 * registers the default instance.
 */
package com.belrorix.camerakit.internal;

public final class GeoFence extends GeneratedMessageLite {
    public static final int ASSET_FIELD_NUMBER = 1;
    public static final int GEOCIRCLE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int USAGETYPE_FIELD_NUMBER = 3;
    private static final GeoFence DEFAULT_INSTANCE = new GeoFence();
    private GeoAsset asset_;
    /**
     * Holds the value of whichever one-of member is set; fenceCase_ tells which one, with 0
     * meaning none.
     */
    private Object fence_;
    private int usageType_;
    private int fenceCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(GeoFence.class, DEFAULT_INSTANCE);
    }

    public static GeoFence getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GeoFence();
            case NEW_BUILDER:
                return new GeoFenceBuilder();
            case BUILD_MESSAGE_INFO: {
                // The one-of value and case fields come first, followed by the asset, the
                // GeoCircle class for the one-of member, and the usage type.
                Object[] objArr = {"fence_", "fenceCase_", "asset_", GeoCircle.class, "usageType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // PARSER is re-read under the class lock, so racing threads still end up sharing
                // one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (GeoFence.class) {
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
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
