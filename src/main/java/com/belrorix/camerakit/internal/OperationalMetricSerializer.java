/*
 * Converts operational metrics to and from protobuf bytes. parse decodes a MetricMessage and
 * splits its dotted name into a metric name plus key/value dimension pairs. It then builds a
 * Counter, TimerMetric or HistogramMetric from whichever value case is set. serialize does the
 * reverse through toProto, which joins the name and dimensions with dots, and writes the message
 * through a buffered coded stream. rethrow lets the IOExceptions raised in parse escape without a
 * throws clause.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

public final class OperationalMetricSerializer implements ByteSerializer {
    public static final OperationalMetricSerializer INSTANCE;

    static {
        OperationalMetricSerializer operationalMetricSerializer = new OperationalMetricSerializer();
        INSTANCE = operationalMetricSerializer;
    }

    @Override
    public final Object parse(byte[] byteArray) {
        // Every failure, including the IOExceptions created below, reaches the outer catch and is
        // rethrown unchanged, so callers see the original exception.
        try {
            Intrinsics2.checkNotNullParameter(byteArray, "byteArray");
            if (byteArray.length == 0) {
                throw new IOException("Cannot parse OperationalMetric from an empty bytes array");
            }
            try {
                MetricMessage operationalMetric = MetricMessage.parseFrom(byteArray);
                String str = operationalMetric.getName();
                Intrinsics2.checkNotNullExpressionValue(str, "operationalMetric.name");
                String[] delimiters = new String[1];
                boolean hasDimensions = false;
                delimiters[0] = ".";
                List parts = StringSplitter.split(str, delimiters);
                // The name keeps one or two leading parts; the rest are key/value pairs
                int extraNamePart;
                // Example: "camera.open.lens.abc" has 4 parts and 3 is odd, so the name is
                // "camera.open" with the pair (lens, abc). "startup.lens.abc" has 3 parts and 2 is
                // even, so the name is "startup" with the same pair.
                if ((parts.size() - 1) % 2 == 0) {
                    extraNamePart = 0;
                } else {
                    extraNamePart = 1;
                }
                int nameLength = extraNamePart + 1;
                String metricName = CollectionUtils.joinToString(CollectionUtils.take(parts, nameLength), ".", null, null, null, 62);
                // "a.b" gives nameLength 2 and no parts left over, so it has no dimensions.
                if (parts.size() > extraNamePart + 2) {
                    hasDimensions = true;
                }
                MetricCase metricCase = operationalMetric.getMetricCase();
                Metric metric;
                // The value case picks the metric class, and each metric keeps the timestamp
                // converted to milliseconds and the derived name.
                if (metricCase == MetricCase.COUNT) {
                    ProtoTimestamp timestamp = operationalMetric.getTimestamp();
                    Intrinsics2.checkNotNullExpressionValue(timestamp, "operationalMetric.timestamp");
                    long l = TimestampConverter.timestampToMillis(timestamp);
                    long count = operationalMetric.getCount();
                    metric = new Counter(l, count, metricName);
                } else if (metricCase == MetricCase.LATENCY_MILLIS) {
                    ProtoTimestamp timestamp = operationalMetric.getTimestamp();
                    Intrinsics2.checkNotNullExpressionValue(timestamp, "operationalMetric.timestamp");
                    long l = TimestampConverter.timestampToMillis(timestamp);
                    long latency = operationalMetric.getLatencyMillis();
                    metric = new TimerMetric(l, latency, metricName);
                } else if (metricCase == MetricCase.HISTOGRAM) {
                    ProtoTimestamp timestamp = operationalMetric.getTimestamp();
                    Intrinsics2.checkNotNullExpressionValue(timestamp, "operationalMetric.timestamp");
                    long l = TimestampConverter.timestampToMillis(timestamp);
                    long histogram = operationalMetric.getHistogram();
                    metric = new HistogramMetric(l, histogram, metricName);
                } else {
                    // Any other case fails with a message quoting both the parsed message and the
                    // raw bytes.
                    String messageText = String.valueOf(operationalMetric);
                    String bytesText = Arrays.toString(byteArray);
                    Intrinsics2.checkNotNullExpressionValue(bytesText, "toString(this)");
                    String message = "OperationalMetric should have one of: count, latencyMillis, histogram, but was: ["
                            + messageText + "] parsed from byte array " + bytesText;
                    throw new IOException(message);
                }
                if (hasDimensions) {
                    // Indexes run from nameLength to the end in steps of two, reading the key at
                    // index and the value at index + 1. The parity choice above leaves an even
                    // count of parts, so index + 1 stays in range.
                    IndexProgression progression = RangeUtils.stepByTwo(RangeUtils.until(nameLength, parts.size()));
                    int index = progression.first;
                    int last = progression.last;
                    int step = progression.step;
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            metric.addDimension((String) parts.get(index), (String) parts.get(index + 1));
                            if (index == last) {
                                return metric;
                            }
                            index += step;
                        }
                    }
                }
                return metric;
            } catch (ProtoParseException exception) {
                throw new IOException("Failure while trying to parse OperationalEvent", exception);
            } catch (IllegalStateException exception) {
                throw new IOException("Failure while trying to construct OperationalEvent from a parsed proto", exception);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void serialize(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Metric metric = (Metric) obj;
        Intrinsics2.checkNotNullParameter(metric, "value");
        Intrinsics2.checkNotNullParameter(byteArrayOutputStream, "outputStream");
        GeneratedMessageLite message = toProto(metric);
        int heapByteCount2 = message.getSerializedSize(null);
        Logger logger = CodedOutput.logger;
        int i2 = 4096;
        // The buffer matches the message size up to 4096 bytes: a 100-byte message gets 100 bytes,
        // and a 10000-byte one gets 4096.
        int i = heapByteCount2 > i2 ? i2 : heapByteCount2;
        StreamCodedOutput codedOutputStream = new StreamCodedOutput(byteArrayOutputStream, i);
        message.writeTo(codedOutputStream);
        int position = codedOutputStream.position;
        // Bytes still held in the coded stream's buffer after writeTo are copied out and the
        // position is reset, so the output holds the whole message.
        if (position > 0) {
            codedOutputStream.out.write(codedOutputStream.buffer, 0, position);
            codedOutputStream.position = 0;
        }
    }

    public static MetricMessage toProto(Metric metric) {
        String name;
        long l;
        Intrinsics2.checkNotNullParameter(metric, "value");
        MetricMessageBuilder newBuilder = MetricMessage.newBuilder();
        // Dimensions are appended to the name, dot-joined, only when there are at least two
        // elements; otherwise only the name is written.
        if (metric.dimensions.size() >= 2) {
            name = metric.getName() + "." + CollectionUtils.joinToString(metric.dimensions, ".", null, null, null, 62);
        } else {
            name = metric.getName();
        }
        newBuilder.ensureMutable();
        MetricMessage.setName((MetricMessage) newBuilder.instance, name);
        ProtoTimestamp timestamp = TimestampConverter.millisToTimestamp(metric.timestampMillis());
        newBuilder.ensureMutable();
        MetricMessage.setTimestamp((MetricMessage) newBuilder.instance, timestamp);
        // Only these three classes set a value, so any other metric produces a message with just a
        // name and a timestamp.
        if (metric instanceof Counter) {
            l = ((Counter) metric).value;
            newBuilder.ensureMutable();
            MetricMessage.setCount((MetricMessage) newBuilder.instance, l);
        } else if (metric instanceof TimerMetric) {
            l = ((TimerMetric) metric).value;
            newBuilder.ensureMutable();
            MetricMessage.setLatencyMillis((MetricMessage) newBuilder.instance, l);
        } else if (metric instanceof HistogramMetric) {
            l = ((HistogramMetric) metric).value;
            newBuilder.ensureMutable();
            MetricMessage.setHistogram((MetricMessage) newBuilder.instance, l);
        }
        return (MetricMessage) newBuilder.build();
    }

    /**
     * The cast to the generic T lets any Throwable be thrown unchecked. The method never returns,
     * and its return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
