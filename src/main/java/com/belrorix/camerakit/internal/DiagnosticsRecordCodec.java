/*
 * Converts diagnostics records to and from DeviceStatsMessage protobuf bytes. decode parses the
 * bytes and converts the recordedAt timestamp to milliseconds once. It then tests the payload
 * cases in a fixed order and builds the matching TimestampedBase subtype. encode goes the other
 * way through toProto and writes the serialized message into a caller-supplied stream. For each
 * record kind both directions copy the same fields, and network type and log level are translated
 * between the record enums and the proto enums. Failures during decoding surface as IOException
 * even though decode declares no checked exceptions.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.logging.Logger;

public final class DiagnosticsRecordCodec implements ByteCodec {
    /**
     * Shared instance; the codec holds no fields, so one object can serve every caller.
     */
    public static final DiagnosticsRecordCodec INSTANCE = new DiagnosticsRecordCodec();

    /**
     * Returns one TimestampedBase subtype for the first payload found. It throws IOException for
     * empty input, bytes that fail to parse, an IllegalStateException while building the record,
     * or a message matching none of the checked payloads.
     */
    @Override
    public final Object decode(byte[] byteArray) {
        try {
            DeviceStatsMessage proto;
            Intrinsics2.checkNotNullParameter(byteArray, "byteArray");
            // Empty input is rejected before parsing, so an empty array never reaches parseFrom.
            if (byteArray.length == 0) {
                throw new IOException("Cannot parse diagnostics Record from an empty bytes array");
            }
            try {
                proto = DeviceStatsMessage.parseFrom(byteArray);
                ProtoTimestamp recordedAt = proto.getRecordedAt();
                Intrinsics2.checkNotNullExpressionValue(recordedAt, "recordedAt");
                // Every record kind carries the same millisecond timestamp taken from recordedAt,
                // so it is converted once before a branch is chosen.
                long millis = TimestampConverter.timestampToMillis(recordedAt);
                TimestampedBase record;
                // The first has-check that returns true decides the record kind, and later cases
                // are not consulted. Reordering these branches changes which record wins if more
                // than one reports present.
                if (proto.hasCameraKitInfo()) {
                    CameraKitInfoProto cameraKitInfo = proto.getCameraKitInfo();
                    String sessionId = cameraKitInfo.getSessionId();
                    // Each required string is checked for null before the record is built, so a
                    // record is never constructed with a missing required field.
                    Intrinsics2.checkNotNullExpressionValue(sessionId, "sessionId");
                    String userAgent = cameraKitInfo.getUserAgent();
                    Intrinsics2.checkNotNullExpressionValue(userAgent, "userAgent");
                    String apiToken = cameraKitInfo.getApiToken();
                    Intrinsics2.checkNotNullExpressionValue(apiToken, "apiToken");
                    // optionalInfo is passed without a null check, unlike the three required
                    // strings; toProto sets it back only when it is non-null.
                    record = new CameraKitInfoRecord(sessionId, userAgent, apiToken, cameraKitInfo.getOptionalInfo(), millis);
                } else if (proto.hasOpenGlInfo()) {
                    OpenGlInfoProto openGlInfo = proto.getOpenGlInfo();
                    String version = openGlInfo.getVersion();
                    String vendor = openGlInfo.getVendor();
                    String renderer = openGlInfo.getRenderer();
                    String shaderVersion = openGlInfo.getShaderVersion();
                    String shadingLanguageVersion = openGlInfo.getShadingLanguageVersion();
                    String extensions = openGlInfo.getExtensions();
                    Intrinsics2.checkNotNullExpressionValue(version, "version");
                    Intrinsics2.checkNotNullExpressionValue(renderer, "renderer");
                    Intrinsics2.checkNotNullExpressionValue(vendor, "vendor");
                    Intrinsics2.checkNotNullExpressionValue(shaderVersion, "shaderVersion");
                    Intrinsics2.checkNotNullExpressionValue(shadingLanguageVersion, "shadingLanguageVersion");
                    Intrinsics2.checkNotNullExpressionValue(extensions, "extensions");
                    // The OpenGlInfoRecord constructor takes renderer before vendor, the reverse
                    // of the getter order above. Keep this argument order in step with the
                    // record's parameters or the two values swap.
                    record = new OpenGlInfoRecord(version, renderer, vendor, shaderVersion, shadingLanguageVersion, extensions, millis);
                } else if (proto.hasCpuInfo()) {
                    CpuInfoProto cpuInfo = proto.getCpuInfo();
                    String tag = cpuInfo.getTag();
                    Intrinsics2.checkNotNullExpressionValue(tag, "tag");
                    // CpuInfoRecord takes the timestamp first, while most other records take it
                    // last. BatteryInfoRecord follows the same timestamp-first order.
                    record = new CpuInfoRecord(millis, tag, cpuInfo.getValue());
                } else if (proto.hasDisplayInfo()) {
                    DisplayInfoProto displayInfo = proto.getDisplayInfo();
                    String tag = displayInfo.getTag();
                    Intrinsics2.checkNotNullExpressionValue(tag, "tag");
                    // The nested size message is unpacked into a DisplaySize of width and height.
                    // Density, densityDpi and refresh rate are copied as stored.
                    record = new DisplayInfoRecord(tag, displayInfo.getDensity(), new DisplaySize(displayInfo.getSize().getWidth(), displayInfo.getSize().getHeight()), displayInfo.getDensityDpi(), displayInfo.getRefreshRate(), millis);
                } else if (proto.hasMemoryInfo()) {
                    MemoryInfoProto memoryInfo = proto.getMemoryInfo();
                    String tag = memoryInfo.getTag();
                    Intrinsics2.checkNotNullExpressionValue(tag, "tag");
                    // Memory and storage records share one shape: a tag plus total and available
                    // byte counts, copied without conversion.
                    record = new MemoryInfoRecord(tag, memoryInfo.getTotalBytes(), memoryInfo.getAvailableBytes(), millis);
                } else if (proto.hasStorageInfo()) {
                    StorageStats storageInfo = proto.getStorageInfo();
                    String tag = storageInfo.getTag();
                    Intrinsics2.checkNotNullExpressionValue(tag, "tag");
                    record = new StorageInfoRecord(tag, storageInfo.getTotalBytes(), storageInfo.getAvailableBytes(), millis);
                } else if (proto.hasDeviceInfo()) {
                    DeviceInfo2 deviceInfo = proto.getDeviceInfo();
                    String model = deviceInfo.getModel();
                    Intrinsics2.checkNotNullExpressionValue(model, "model");
                    String manufacturer = deviceInfo.getManufacturer();
                    Intrinsics2.checkNotNullExpressionValue(manufacturer, "manufacturer");
                    String brand = deviceInfo.getBrand();
                    Intrinsics2.checkNotNullExpressionValue(brand, "brand");
                    String board = deviceInfo.getBoard();
                    Intrinsics2.checkNotNullExpressionValue(board, "board");
                    record = new DeviceInfoRecord(model, manufacturer, brand, board, millis);
                } else if (proto.hasBatteryInfo()) {
                    BatteryState batteryInfo = proto.getBatteryInfo();
                    record = new BatteryInfoRecord(millis, batteryInfo.getLevel(), batteryInfo.isCharging());
                } else if (proto.hasNetworkInfo()) {
                    ConnectivityMessage networkInfo = proto.getNetworkInfo();
                    ProtoConnectivity connectivity = networkInfo.getConnectivity();
                    // The proto enum's ordinal is looked up in the switch map table, which yields
                    // 1 to 5. A null connectivity gives -1, which falls to default and throws
                    // IllegalArgumentException. That exception is not one of the two caught below,
                    // so it reaches the outer handler and propagates unwrapped.
                    int index = connectivity == null ? -1 : xm1.$SwitchMap$com$snap$camerakit$internal$ln3[connectivity.ordinal()];
                    NetworkType networkType;
                    switch (index) {
                        case 1:
                        // Two table entries both decode to UNKNOWN. toProto always writes UNKNOWN
                        // back as UNSET, whichever of the two was read.
                        case 2:
                            networkType = NetworkType.UNKNOWN;
                            break;
                        case 3:
                            networkType = NetworkType.MOBILE;
                            break;
                        case 4:
                            networkType = NetworkType.WIFI;
                            break;
                        case 5:
                            networkType = NetworkType.UNREACHABLE;
                            break;
                        default:
                            throw new IllegalArgumentException("Unexpected [" + networkInfo.getConnectivity() + "] connectivity");
                    }
                    record = new NetworkInfo2(networkType, millis);
                } else if (proto.hasLog()) {
                    LogEntry log = proto.getLog();
                    ProtoLogLevel protoLevel = log.getLevel();
                    // Same lookup as for connectivity. Each of the five table entries maps to one
                    // LogLevel, and null or any other entry throws IllegalArgumentException, which
                    // is not converted to IOException.
                    int index = protoLevel == null ? -1 : xm1.$SwitchMap$com$snap$camerakit$internal$b71[protoLevel.ordinal()];
                    LogLevel level;
                    switch (index) {
                        case 1:
                            level = LogLevel.VERBOSE;
                            break;
                        case 2:
                            level = LogLevel.DEBUG;
                            break;
                        case 3:
                            level = LogLevel.INFO;
                            break;
                        case 4:
                            level = LogLevel.WARN;
                            break;
                        case 5:
                            level = LogLevel.ERROR;
                            break;
                        default:
                            throw new IllegalArgumentException("Unexpected [" + log.getLevel() + "] log level");
                    }
                    String tag = log.getTag();
                    Intrinsics2.checkNotNullExpressionValue(tag, "tag");
                    String message = log.getMessage();
                    Intrinsics2.checkNotNullExpressionValue(message, "message");
                    record = new LogEntry2(level, tag, message, millis);
                } else {
                    // A message with none of the checked payloads leaves record null. That becomes
                    // an IOException whose text includes the parsed message's string form.
                    record = null;
                }
                if (record == null) {
                    throw new IOException("Could not decode expected diagnostics Record from: " + proto);
                }
                return record;
            } catch (ProtoParseException e) {
                throw new IOException("Failure while trying to parse diagnostics Record", e);
            } catch (IllegalStateException e2) {
                throw new IOException("Failure while trying to construct diagnostics Record from a parsed proto", e2);
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including the checked IOExceptions above, although
            // decode's signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serializes through toProto into a ProtoOutputBuffer sized to the message, capped at 4096.
     * For example, a 300-byte message gets a 300-byte buffer, and a 10000-byte one gets a
     * 4096-byte buffer.
     */
    @Override
    public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        TimestampedBase timestampedBase = (TimestampedBase) obj;
        Intrinsics2.checkNotNullParameter(timestampedBase, "value");
        Intrinsics2.checkNotNullParameter(byteArrayOutputStream, "outputStream");
        ProtoMessage proto = toProto(timestampedBase);
        // Buffer size follows the message size, so small records do not allocate the full 4096
        // bytes.
        int serializedSize = proto.computeSerializedSize(null);
        Logger logger = ProtoOutputLogging.logger;
        if (serializedSize > 4096) {
            serializedSize = 4096;
        }
        ProtoOutputBuffer output = new ProtoOutputBuffer(byteArrayOutputStream, serializedSize);
        proto.writeTo(output);
        // Copies whatever writeTo left in buffer[0, position) to the underlying stream and resets
        // position to 0. Without this the tail of the message would stay in the buffer. The
        // caller's stream is neither flushed nor closed here.
        if (output.position > 0) {
            output.out.write(output.buffer, 0, output.position);
            output.position = 0;
        }
    }

    /**
     * Builds a DeviceStatsMessage with recordedAt from the record's timestamp and one sub-message
     * chosen by the record's runtime type. A TimestampedBase subtype not listed here matches no
     * branch. It yields a message with only the timestamp, which decode later rejects with an
     * IOException.
     */
    public static DeviceStatsMessage toProto(TimestampedBase timestampedBase) {
        Intrinsics2.checkNotNullParameter(timestampedBase, "value");
        GeneratedMessageBuilder newBuilder = DeviceStatsMessage.newBuilder();
        ProtoTimestamp millisToTimestamp = TimestampConverter.millisToTimestamp(timestampedBase.getTimestamp());
        // Every direct write to a builder's instance is preceded by ensureMutable. Keep that
        // pairing for any field added to these branches.
        newBuilder.ensureMutable();
        DeviceStatsMessage.setRecordedAt((DeviceStatsMessage) newBuilder.instance, millisToTimestamp);
        if (timestampedBase instanceof CameraKitInfoRecord) {
            GeneratedMessageBuilder builder = CameraKitInfoProto.newBuilder();
            String sessionId = ((CameraKitInfoRecord) timestampedBase).sessionId;
            builder.ensureMutable();
            CameraKitInfoProto.setSessionId((CameraKitInfoProto) builder.instance, sessionId);
            String userAgent = ((CameraKitInfoRecord) timestampedBase).userAgent;
            builder.ensureMutable();
            CameraKitInfoProto.setUserAgent((CameraKitInfoProto) builder.instance, userAgent);
            String apiToken = ((CameraKitInfoRecord) timestampedBase).apiToken;
            builder.ensureMutable();
            CameraKitInfoProto.setApiToken((CameraKitInfoProto) builder.instance, apiToken);
            String optionalInfo = ((CameraKitInfoRecord) timestampedBase).optionalInfo;
            // optionalInfo is the only field set conditionally; a null leaves it unset in the
            // message.
            if (optionalInfo != null) {
                builder.ensureMutable();
                CameraKitInfoProto.setOptionalInfo((CameraKitInfoProto) builder.instance, optionalInfo);
            }
            CameraKitInfoProto cameraKitInfo = (CameraKitInfoProto) builder.build();
            newBuilder.ensureMutable();
            DeviceStatsMessage.setCameraKitInfo((DeviceStatsMessage) newBuilder.instance, cameraKitInfo);
        } else if (timestampedBase instanceof OpenGlInfoRecord) {
            GeneratedMessageBuilder builder = OpenGlInfoProto.newBuilder();
            String version = ((OpenGlInfoRecord) timestampedBase).version;
            builder.ensureMutable();
            // OpenGL fields are copied one setter each. Every field that decode reads and
            // null-checks must be set here for a round trip to reproduce the record.
            OpenGlInfoProto.setVersion((OpenGlInfoProto) builder.instance, version);
            String vendor = ((OpenGlInfoRecord) timestampedBase).vendor;
            builder.ensureMutable();
            OpenGlInfoProto.setVendor((OpenGlInfoProto) builder.instance, vendor);
            String renderer = ((OpenGlInfoRecord) timestampedBase).renderer;
            builder.ensureMutable();
            OpenGlInfoProto.setRenderer((OpenGlInfoProto) builder.instance, renderer);
            String shaderVersion = ((OpenGlInfoRecord) timestampedBase).shaderVersion;
            builder.ensureMutable();
            OpenGlInfoProto.setShaderVersion((OpenGlInfoProto) builder.instance, shaderVersion);
            String shadingLanguageVersion = ((OpenGlInfoRecord) timestampedBase).shadingLanguageVersion;
            builder.ensureMutable();
            OpenGlInfoProto.setShadingLanguageVersion((OpenGlInfoProto) builder.instance, shadingLanguageVersion);
            String extensions = ((OpenGlInfoRecord) timestampedBase).extensions;
            builder.ensureMutable();
            OpenGlInfoProto.setExtensions((OpenGlInfoProto) builder.instance, extensions);
            OpenGlInfoProto openGlInfo = (OpenGlInfoProto) builder.build();
            newBuilder.ensureMutable();
            DeviceStatsMessage.setOpenGlInfo((DeviceStatsMessage) newBuilder.instance, openGlInfo);
        } else if (timestampedBase instanceof CpuInfoRecord) {
            GeneratedMessageBuilder builder = CpuInfoProto.newBuilder();
            String tag = ((CpuInfoRecord) timestampedBase).tag;
            builder.ensureMutable();
            CpuInfoProto.setTag((CpuInfoProto) builder.instance, tag);
            // The CPU value is an int copied as is. The tag is the only string, and decode
            // null-checks it.
            int value = ((CpuInfoRecord) timestampedBase).value;
            builder.ensureMutable();
            CpuInfoProto.setValue((CpuInfoProto) builder.instance, value);
            CpuInfoProto cpuInfo = (CpuInfoProto) builder.build();
            newBuilder.ensureMutable();
            DeviceStatsMessage.setCpuInfo((DeviceStatsMessage) newBuilder.instance, cpuInfo);
        } else if (timestampedBase instanceof DisplayInfoRecord) {
            GeneratedMessageBuilder builder = DisplayInfoProto.newBuilder();
            String tag = ((DisplayInfoRecord) timestampedBase).tag;
            builder.ensureMutable();
            DisplayInfoProto.setTag((DisplayInfoProto) builder.instance, tag);
            float density = ((DisplayInfoRecord) timestampedBase).density;
            builder.ensureMutable();
            DisplayInfoProto.setDensity((DisplayInfoProto) builder.instance, density);
            // Width and height go into their own DisplaySizeProto, which is built before it is set
            // on the display message.
            GeneratedMessageBuilder sizeBuilder = DisplaySizeProto.newBuilder();
            int width = ((DisplayInfoRecord) timestampedBase).size.getWidth();
            sizeBuilder.ensureMutable();
            DisplaySizeProto.setWidth((DisplaySizeProto) sizeBuilder.instance, width);
            int height = ((DisplayInfoRecord) timestampedBase).size.getHeight();
            sizeBuilder.ensureMutable();
            DisplaySizeProto.setHeight((DisplaySizeProto) sizeBuilder.instance, height);
            DisplaySizeProto size = (DisplaySizeProto) sizeBuilder.build();
            builder.ensureMutable();
            DisplayInfoProto.setSize((DisplayInfoProto) builder.instance, size);
            int densityDpi = ((DisplayInfoRecord) timestampedBase).densityDpi;
            builder.ensureMutable();
            DisplayInfoProto.setDensityDpi((DisplayInfoProto) builder.instance, densityDpi);
            int refreshRate = ((DisplayInfoRecord) timestampedBase).refreshRate;
            builder.ensureMutable();
            DisplayInfoProto.setRefreshRate((DisplayInfoProto) builder.instance, refreshRate);
            DisplayInfoProto displayInfo = (DisplayInfoProto) builder.build();
            newBuilder.ensureMutable();
            DeviceStatsMessage.setDisplayInfo((DeviceStatsMessage) newBuilder.instance, displayInfo);
        } else if (timestampedBase instanceof MemoryInfoRecord) {
            GeneratedMessageBuilder builder = MemoryInfoProto.newBuilder();
            String tag = ((MemoryInfoRecord) timestampedBase).tag;
            builder.ensureMutable();
            MemoryInfoProto.setTag((MemoryInfoProto) builder.instance, tag);
            long totalBytes = ((MemoryInfoRecord) timestampedBase).totalBytes;
            builder.ensureMutable();
            MemoryInfoProto.setTotalBytes((MemoryInfoProto) builder.instance, totalBytes);
            long availableBytes = ((MemoryInfoRecord) timestampedBase).availableBytes;
            builder.ensureMutable();
            MemoryInfoProto.setAvailableBytes((MemoryInfoProto) builder.instance, availableBytes);
            MemoryInfoProto memoryInfo = (MemoryInfoProto) builder.build();
            newBuilder.ensureMutable();
            DeviceStatsMessage.setMemoryInfo((DeviceStatsMessage) newBuilder.instance, memoryInfo);
        } else if (timestampedBase instanceof StorageInfoRecord) {
            GeneratedMessageBuilder builder = StorageStats.newBuilder();
            String tag = ((StorageInfoRecord) timestampedBase).tag;
            builder.ensureMutable();
            StorageStats.setTag((StorageStats) builder.instance, tag);
            long totalBytes = ((StorageInfoRecord) timestampedBase).totalBytes;
            builder.ensureMutable();
            StorageStats.setTotalBytes((StorageStats) builder.instance, totalBytes);
            long availableBytes = ((StorageInfoRecord) timestampedBase).availableBytes;
            builder.ensureMutable();
            StorageStats.setAvailableBytes((StorageStats) builder.instance, availableBytes);
            StorageStats storageStats = (StorageStats) builder.build();
            newBuilder.ensureMutable();
            DeviceStatsMessage.setStorageInfo((DeviceStatsMessage) newBuilder.instance, storageStats);
        } else if (timestampedBase instanceof DeviceInfoRecord) {
            GeneratedMessageBuilder builder = DeviceInfo2.newBuilder();
            String model = ((DeviceInfoRecord) timestampedBase).model;
            builder.ensureMutable();
            DeviceInfo2.setModel((DeviceInfo2) builder.instance, model);
            String manufacturer = ((DeviceInfoRecord) timestampedBase).manufacturer;
            builder.ensureMutable();
            DeviceInfo2.setManufacturer((DeviceInfo2) builder.instance, manufacturer);
            String brand = ((DeviceInfoRecord) timestampedBase).brand;
            builder.ensureMutable();
            DeviceInfo2.setBrand((DeviceInfo2) builder.instance, brand);
            String board = ((DeviceInfoRecord) timestampedBase).board;
            builder.ensureMutable();
            DeviceInfo2.setBoard((DeviceInfo2) builder.instance, board);
            DeviceInfo2 deviceInfo2 = (DeviceInfo2) builder.build();
            newBuilder.ensureMutable();
            DeviceStatsMessage.setDeviceInfo((DeviceStatsMessage) newBuilder.instance, deviceInfo2);
        } else if (timestampedBase instanceof BatteryInfoRecord) {
            GeneratedMessageBuilder builder = BatteryState.newBuilder();
            // Battery level and charging flag are the only fields. Decode rebuilds them with the
            // timestamp first.
            int level = ((BatteryInfoRecord) timestampedBase).level;
            builder.ensureMutable();
            BatteryState.setLevel((BatteryState) builder.instance, level);
            boolean charging = ((BatteryInfoRecord) timestampedBase).charging;
            builder.ensureMutable();
            BatteryState.setCharging((BatteryState) builder.instance, charging);
            BatteryState batteryState = (BatteryState) builder.build();
            newBuilder.ensureMutable();
            DeviceStatsMessage.setBatteryInfo((DeviceStatsMessage) newBuilder.instance, batteryState);
        } else if (timestampedBase instanceof NetworkInfo2) {
            GeneratedMessageBuilder builder = ConnectivityMessage.newBuilder();
            ProtoConnectivity connectivity;
            // Maps each NetworkType to a proto value, writing UNKNOWN as UNSET. A null networkType
            // makes the switch throw NullPointerException. A constant outside the four cases
            // throws IllegalEventException.
            switch (((NetworkInfo2) timestampedBase).networkType) {
                case UNKNOWN:
                    connectivity = ProtoConnectivity.UNSET;
                    break;
                case MOBILE:
                    connectivity = ProtoConnectivity.MOBILE;
                    break;
                case WIFI:
                    connectivity = ProtoConnectivity.WIFI;
                    break;
                case UNREACHABLE:
                    connectivity = ProtoConnectivity.UNREACHABLE;
                    break;
                default:
                    throw new IllegalEventException();
            }
            builder.ensureMutable();
            ConnectivityMessage.setConnectivity((ConnectivityMessage) builder.instance, connectivity);
            ConnectivityMessage connectivityMessage = (ConnectivityMessage) builder.build();
            newBuilder.ensureMutable();
            DeviceStatsMessage.setNetworkInfo((DeviceStatsMessage) newBuilder.instance, connectivityMessage);
        } else if (timestampedBase instanceof LogEntry2) {
            GeneratedMessageBuilder builder = LogEntry.newBuilder();
            ProtoLogLevel protoLevel;
            // Maps each LogLevel one-to-one to the proto level of the same name. Null and unlisted
            // constants fail as in the network switch.
            switch (((LogEntry2) timestampedBase).level) {
                case VERBOSE:
                    protoLevel = ProtoLogLevel.VERBOSE;
                    break;
                case DEBUG:
                    protoLevel = ProtoLogLevel.DEBUG;
                    break;
                case INFO:
                    protoLevel = ProtoLogLevel.INFO;
                    break;
                case WARN:
                    protoLevel = ProtoLogLevel.WARN;
                    break;
                case ERROR:
                    protoLevel = ProtoLogLevel.ERROR;
                    break;
                default:
                    throw new IllegalEventException();
            }
            builder.ensureMutable();
            LogEntry.setLevel((LogEntry) builder.instance, protoLevel);
            String tag = ((LogEntry2) timestampedBase).tag;
            builder.ensureMutable();
            LogEntry.setTag((LogEntry) builder.instance, tag);
            String message = ((LogEntry2) timestampedBase).message;
            builder.ensureMutable();
            LogEntry.setMessage((LogEntry) builder.instance, message);
            LogEntry logEntry = (LogEntry) builder.build();
            newBuilder.ensureMutable();
            DeviceStatsMessage.setLog((DeviceStatsMessage) newBuilder.instance, logEntry);
        }
        return (DeviceStatsMessage) newBuilder.build();
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. The original
        // throwable propagates with its own type.
        throw (T) thrown;
    }
}
