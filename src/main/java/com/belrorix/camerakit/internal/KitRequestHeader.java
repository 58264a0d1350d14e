/*
 * Protocol-buffers lite message holding string, numeric and boolean header fields. Values are
 * written through static setters that take the target instance. The runtime reaches construction,
 * builders, schema info and parsing through the g dispatch method. A single default instance is
 * registered with GeneratedMessageLite when the class loads, and it also backs newBuilder and the
 * parser.
 */
package com.belrorix.camerakit.internal;

public final class KitRequestHeader extends GeneratedMessageLite {
    private String oauthClientId_ = "";
    private String locale_ = "";
    private String kitUserAgent_ = "";
    private String ipAddress_ = "";
    private String osMinorVersion_ = "";
    private int kitVariant_;
    private String kitVariantVersion_ = "";
    private long kitClientTimestampMillis_;
    private long clientSequenceId_;
    private long maxClientSequenceIdOnInstance_;
    private String targetArchitecture_ = "";
    private boolean runningWithDebuggerAttached_;
    private boolean runningInTests_;
    private boolean runningInSimulator_;
    private boolean isAppPrerelease_;
    private String kitAppId_ = "";
    private String kitSessionId_ = "";
    private int kitPluginType_;
    private boolean isFromReactNativePlugin_;
    /**
     * Wire field numbers for the fields above, numbered 1 through 19 in declaration order.
     */
    public static final int OAUTH_CLIENT_ID_FIELD_NUMBER = 1;
    public static final int LOCALE_FIELD_NUMBER = 2;
    public static final int KIT_USER_AGENT_FIELD_NUMBER = 3;
    public static final int IP_ADDRESS_FIELD_NUMBER = 4;
    public static final int OS_MINOR_VERSION_FIELD_NUMBER = 5;
    public static final int KIT_VARIANT_FIELD_NUMBER = 6;
    public static final int KIT_VARIANT_VERSION_FIELD_NUMBER = 7;
    public static final int KIT_CLIENT_TIMESTAMP_MILLIS_FIELD_NUMBER = 8;
    public static final int CLIENT_SEQUENCE_ID_FIELD_NUMBER = 9;
    public static final int MAX_CLIENT_SEQUENCE_ID_ON_INSTANCE_FIELD_NUMBER = 10;
    public static final int TARGET_ARCHITECTURE_FIELD_NUMBER = 11;
    public static final int RUNNING_WITH_DEBUGGER_ATTACHED_FIELD_NUMBER = 12;
    public static final int RUNNING_IN_TESTS_FIELD_NUMBER = 13;
    public static final int RUNNING_IN_SIMULATOR_FIELD_NUMBER = 14;
    public static final int IS_APP_PRERELEASE_FIELD_NUMBER = 15;
    public static final int KIT_APP_ID_FIELD_NUMBER = 16;
    public static final int KIT_SESSION_ID_FIELD_NUMBER = 17;
    public static final int KIT_PLUGIN_TYPE_FIELD_NUMBER = 18;
    public static final int IS_FROM_REACT_NATIVE_PLUGIN_FIELD_NUMBER = 19;
    /**
     * Must be set before the static block below runs, since that block registers it; its textual
     * position ahead of the block guarantees this.
     */
    private static final KitRequestHeader DEFAULT_INSTANCE = new KitRequestHeader();
    /**
     * Volatile so that a parser published lazily in GET_PARSER is seen fully built by other
     * threads.
     */
    private static volatile MessageParser PARSER;

    public final long getKitClientTimestampMillis() {
        return this.kitClientTimestampMillis_;
    }

    /**
     * The setters are static and write straight into the given instance's field.
     */
    public static void setKitClientTimestampMillis(KitRequestHeader kitRequestHeader, long value) {
        kitRequestHeader.kitClientTimestampMillis_ = value;
    }

    public static void setKitVariantVersion(KitRequestHeader kitRequestHeader, String value) {
        kitRequestHeader.kitVariantVersion_ = value;
    }

    public static void setKitVariant(KitRequestHeader kitRequestHeader, KitVariant kitVariant) {
        // Stores the enum's numeric value rather than the enum itself, so the field holds whatever
        // getNumber returns.
        kitRequestHeader.kitVariant_ = kitVariant.getNumber();
    }

    public static void setLocale(KitRequestHeader kitRequestHeader, String value) {
        // Throws NullPointerException for a null locale before the field is touched.
        value.getClass();
        kitRequestHeader.locale_ = value;
    }

    public static KitRequestHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same singleton as getDefaultInstance.
     */
    public static KitRequestHeader defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KitRequestHeaderBuilder newBuilder() {
        return (KitRequestHeaderBuilder)DEFAULT_INSTANCE.m();
    }

    @Override
    public final Object g(MethodToInvoke methodToInvoke) {
        // Answers the runtime's requests by MethodToInvoke constant; any constant without a case
        // reaches the default branch and throws UnsupportedOperationException.
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new KitRequestHeader();
            }
            case NEW_BUILDER: {
                return new KitRequestHeaderBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Pairs the default instance with the info string and this field-name table for
                // the runtime's schema.
                Object[] fields = new Object[]{"oauthClientId_", "locale_", "kitUserAgent_", "ipAddress_", "osMinorVersion_", "kitVariant_", "kitVariantVersion_", "kitClientTimestampMillis_", "clientSequenceId_", "maxClientSequenceIdOnInstance_", "targetArchitecture_", "runningWithDebuggerAttached_", "runningInTests_", "runningInSimulator_", "isAppPrerelease_", "", "", "kitPluginType_", "isFromReactNativePlugin_"};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, fields);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. The unlocked read skips the monitor once the parser
                // exists, and the second read inside it keeps two threads from both creating one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (KitRequestHeader.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser = defaultInstanceParser;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returning 1 reports the message as always initialized, so no required-field
                // check applies.
                return (byte) 1;
            }
            // Nothing is stored for this request; control leaves the switch and returns null.
            case SET_MEMOIZED_IS_INITIALIZED: 
        }
        return null;
    }

    static {
        // Registration lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(KitRequestHeader.class, DEFAULT_INSTANCE);
    }
}
