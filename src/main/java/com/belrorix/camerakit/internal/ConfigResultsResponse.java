/*
 * Protobuf lite message holding a list of config results plus an etag, a benchmark request, a
 * full-results flag, an A/B checksum, a country code and debug data. The runtime drives it through
 * dynamicMethod, which creates instances and builders, describes the field layout and hands out
 * one shared parser.
 */
package com.belrorix.camerakit.internal;

public final class ConfigResultsResponse extends LiteMessage {
    /**
     * These are wire field numbers; the BUILD_MESSAGE_INFO array lists the fields in field-number
     * order, 1 through 7.
     */
    public static final int AB_RESULT_CHECKSUM_FIELD_NUMBER = 5;
    public static final int BENCHMARK_REQUEST_FIELD_NUMBER = 3;
    public static final int CONFIG_RESULTS_ETAG_FIELD_NUMBER = 2;
    public static final int CONFIG_RESULTS_FIELD_NUMBER = 1;
    public static final int DEBUG_DATA_FIELD_NUMBER = 7;
    public static final int FULL_RESULTS_FIELD_NUMBER = 4;
    public static final int ISO3166_ALPHA2_COUNTRY_CODE_FROM_REQUEST_IP_FIELD_NUMBER = 6;
    private static volatile MessageParser PARSER;
    private static final ConfigResultsResponse DEFAULT_INSTANCE = new ConfigResultsResponse();
    private int abResultChecksum_;
    private BenchmarkRequest benchmarkRequest_;
    private DebugData debugData_;
    private boolean fullResults_;
    private MessageList configResults_ = LiteMessage.emptyList();
    private String configResultsEtag_ = "";
    private String iso3166Alpha2CountryCodeFromRequestIp_ = "";

    static {
        // Static initializers run in textual order, so this runs after DEFAULT_INSTANCE is
        // assigned and registers a non-null instance.
        LiteMessage.registerDefaultInstance(ConfigResultsResponse.class, DEFAULT_INSTANCE);
    }

    public static ConfigResultsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared default as getDefaultInstance.
     */
    public static ConfigResultsResponse instance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigResultsResponse();
            case NEW_BUILDER:
                return new ConfigResultsResponseBuilder();
            case BUILD_MESSAGE_INFO:
                // ConfigResult.class follows configResults_ to give the element type of that
                // repeated field.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"configResults_", ConfigResult.class, "configResultsEtag_", "benchmarkRequest_", "fullResults_", "abResultChecksum_", "iso3166Alpha2CountryCodeFromRequestIp_", "debugData_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // checked again under the class lock, so only one parser is created and published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigResultsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The value 1 reports the message as already initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final MessageList getConfigResultsList() {
        return this.configResults_;
    }
}
