/*
 * Protobuf lite message holding a name, an optional timestamp and one of three long metrics. The
 * metrics share one slot: metricCase_ holds the field number of the metric last set (3 count, 4
 * latency, 5 histogram, 0 none) and metric_ holds its boxed value, so setting one replaces any
 * other. Getters return 0 or defaults for unset fields, and dynamicMethod supplies the hooks the
 * generated base class calls for builders, parsing and the default instance.
 */
package com.belrorix.camerakit.internal;

public final class MetricMessage extends GeneratedMessageLite {

    private int metricCase_;
    private Object metric_;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private TimestampMessage timestamp_;
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int LATENCY_MILLIS_FIELD_NUMBER = 4;
    public static final int HISTOGRAM_FIELD_NUMBER = 5;
    private static final MetricMessage DEFAULT_INSTANCE = new MetricMessage();
    /**
     * Created lazily under double-checked locking in dynamicMethod; volatile makes the published
     * parser visible to other threads.
     */
    private static volatile Parser PARSER;

    public final long getCount() {
        // Example: after setCount(m, 7) this returns 7, but after a later setHistogram call the
        // case is 5 and this returns 0.
        return this.metricCase_ == 3 ? (Long) metric_ : 0L;
    }

    public final long getHistogram() {
        return this.metricCase_ == 5 ? (Long) metric_ : 0L;
    }

    public final long getLatencyMillis() {
        return this.metricCase_ == 4 ? (Long) metric_ : 0L;
    }

    public final MetricCase getMetricCase() {
        MetricCase metricCase;
        switch (this.metricCase_) {
            case 0:
                metricCase = MetricCase.METRIC_NOT_SET;
                break;
            case 3:
                metricCase = MetricCase.COUNT;
                break;
            case 4:
                metricCase = MetricCase.LATENCY_MILLIS;
                break;
            case 5:
                metricCase = MetricCase.HISTOGRAM;
                break;
            default:
                // Any other stored case number maps to null rather than to an enum value.
                metricCase = null;
        }

        return metricCase;
    }

    public final String getName() {
        return this.name_;
    }

    public final TimestampMessage getTimestamp() {
        TimestampMessage timestamp = this.timestamp_;
        return timestamp == null ? TimestampMessage.getDefaultInstance() : timestamp;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricMessage();

            case NEW_BUILDER:
                return new MetricMessageBuilder();

            case BUILD_MESSAGE_INFO:
                Object[] objectArray = new Object[]{"metric_", "metricCase_", "name_", "timestamp_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArray);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    // The second check inside the lock stops two threads from both creating a
                    // parser.
                    synchronized(MetricMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            LazyParser lazyParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = (Parser)lazyParser;
                            parser = (Parser)lazyParser;
                        }
                    }
                }
                return parser;

            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;

            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }

        throw new UnsupportedOperationException();
    }

    public MetricMessage() {
        this.metricCase_ = 0;
        // The name starts empty, and setName rejects null, so getName never returns null.
        this.name_ = "";
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MetricMessage.class, DEFAULT_INSTANCE);
    }

    public static MetricMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetricMessageBuilder newBuilder() {
        return (MetricMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MetricMessage parseFrom(byte[] bytes) {
        return (MetricMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static void setLatencyMillis(MetricMessage message, long value) {
        // Writing both case and value means the previously set metric is lost.
        message.metricCase_ = 4;
        message.metric_ = value;
    }

    public static void setTimestamp(MetricMessage message, TimestampMessage value) {
        // No null check; a null here makes getTimestamp fall back to the default instance.
        message.timestamp_ = value;
    }

    public static void setName(MetricMessage message, String value) {
        // getClass() throws NullPointerException for a null name.
        value.getClass();
        message.name_ = value;
    }

    public static void setHistogram(MetricMessage message, long value) {
        message.metricCase_ = 5;
        message.metric_ = value;
    }

    public static void setCount(MetricMessage message, long value) {
        message.metricCase_ = 3;
        message.metric_ = value;
    }
}
