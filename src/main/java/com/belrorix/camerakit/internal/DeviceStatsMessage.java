/*
 * Message holding a recorded-at timestamp and at most one of ten payload kinds, kept together in
 * value_ with valueCase_ naming which one by its field number. Static setters write into a given
 * message and replace any earlier payload. Getters return the stored payload when the case matches
 * and the type's default instance otherwise, and the has-methods test the case. dynamicMethod
 * answers the generic message operations for the base class: default instance, builder, mutable
 * instance, a lazily created parser and the field layout. A static block creates and registers the
 * shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class DeviceStatsMessage extends GeneratedMessageLite {
    private static final DeviceStatsMessage DEFAULT_INSTANCE;
    /**
     * Outside the payload choice: it is set independently and read back as the default Timestamp
     * while null.
     */
    private Timestamp recordedAt_;
    /**
     * 0 means no payload is set; otherwise it equals the field-number constant of the payload held
     * in value_, e.g. 9 after setBatteryInfo.
     */
    private int valueCase_ = 0;
    /**
     * Holds only the payload selected by valueCase_; its runtime type must match that case for the
     * getters' casts to succeed.
     */
    private Object value_;

    public static final int BATTERY_INFO_FIELD_NUMBER = 9;
    public static final int CAMERA_KIT_INFO_FIELD_NUMBER = 2;
    public static final int CPU_INFO_FIELD_NUMBER = 4;
    public static final int DEVICE_INFO_FIELD_NUMBER = 8;
    public static final int DISPLAY_INFO_FIELD_NUMBER = 5;
    public static final int LOG_FIELD_NUMBER = 20;
    public static final int MEMORY_INFO_FIELD_NUMBER = 6;
    public static final int NETWORK_INFO_FIELD_NUMBER = 10;
    public static final int OPEN_GL_INFO_FIELD_NUMBER = 3;
    public static final int RECORDED_AT_FIELD_NUMBER = 1;
    public static final int STORAGE_INFO_FIELD_NUMBER = 7;

    /**
     * Created on the first GET_PARSER request; volatile so the unlocked read in dynamicMethod sees
     * a fully published parser.
     */
    private static volatile MessageParser PARSER;

    /**
     * Builders come from the default instance's createBuilder, cast to EmptyResultSource.
     */
    public static EmptyResultSource newBuilder() {
        return (EmptyResultSource) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses the bytes against the shared default instance through the base class.
     */
    public static DeviceStatsMessage parseFrom(byte[] data) {
        return (DeviceStatsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Each payload setter follows this pattern: getClass() throws NullPointerException for a null
     * message, the payload is stored, and valueCase_ is set to its field number. A later setter
     * replaces the earlier payload; e.g. setLog then setDeviceInfo leaves valueCase_ at 8, so
     * hasLog is false and getLog returns the default.
     */
    public static void setDeviceInfo(DeviceStatsMessage deviceStatsMessage, DeviceInfo2 deviceInfo2) {
        deviceStatsMessage.getClass();
        deviceStatsMessage.value_ = deviceInfo2;
        deviceStatsMessage.valueCase_ = 8;
    }

    public static void setDisplayInfo(DeviceStatsMessage deviceStatsMessage, DisplayInfo displayInfo) {
        deviceStatsMessage.getClass();
        deviceStatsMessage.value_ = displayInfo;
        deviceStatsMessage.valueCase_ = 5;
    }

    public static void setLog(DeviceStatsMessage deviceStatsMessage, LogEntry logEntry) {
        deviceStatsMessage.getClass();
        deviceStatsMessage.value_ = logEntry;
        deviceStatsMessage.valueCase_ = 20;
    }

    public static void setMemoryInfo(DeviceStatsMessage deviceStatsMessage, MemoryInfo memoryInfo) {
        deviceStatsMessage.getClass();
        deviceStatsMessage.value_ = memoryInfo;
        deviceStatsMessage.valueCase_ = 6;
    }

    public static void setNetworkInfo(DeviceStatsMessage deviceStatsMessage, ConnectivityMessage connectivityMessage) {
        deviceStatsMessage.getClass();
        deviceStatsMessage.value_ = connectivityMessage;
        deviceStatsMessage.valueCase_ = 10;
    }

    public static void setOpenGlInfo(DeviceStatsMessage deviceStatsMessage, OpenGlInfo openGlInfo) {
        deviceStatsMessage.getClass();
        deviceStatsMessage.value_ = openGlInfo;
        deviceStatsMessage.valueCase_ = 3;
    }

    /**
     * Does not touch value_ or valueCase_, so the timestamp survives any payload change.
     */
    public static void setRecordedAt(DeviceStatsMessage deviceStatsMessage, Timestamp timestamp) {
        deviceStatsMessage.getClass();
        deviceStatsMessage.recordedAt_ = timestamp;
    }

    public static void setBatteryInfo(DeviceStatsMessage deviceStatsMessage, BatteryState batteryState) {
        deviceStatsMessage.getClass();
        deviceStatsMessage.value_ = batteryState;
        deviceStatsMessage.valueCase_ = 9;
    }

    public static void setStorageInfo(DeviceStatsMessage deviceStatsMessage, StorageStats storageStats) {
        deviceStatsMessage.getClass();
        deviceStatsMessage.value_ = storageStats;
        deviceStatsMessage.valueCase_ = 7;
    }

    public static void setCameraKitInfo(DeviceStatsMessage deviceStatsMessage, CameraKitInfo cameraKitInfo) {
        deviceStatsMessage.getClass();
        deviceStatsMessage.value_ = cameraKitInfo;
        deviceStatsMessage.valueCase_ = 2;
    }

    public static void setCpuInfo(DeviceStatsMessage deviceStatsMessage, DeviceInfo deviceInfo) {
        deviceStatsMessage.getClass();
        deviceStatsMessage.value_ = deviceInfo;
        deviceStatsMessage.valueCase_ = 4;
    }

    /**
     * The single instance created in the static block; parse and builder calls start from it.
     */
    public static DeviceStatsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasStorageInfo() {
        return this.valueCase_ == 7;
    }

    /**
     * Each payload getter casts value_ only when valueCase_ matches and otherwise returns that
     * type's default instance, so callers need the has-methods to tell an unset payload from a
     * default one.
     */
    public final BatteryState getBatteryInfo() {
        if (this.valueCase_ == 9) {
            return (BatteryState) this.value_;
        }
        return BatteryState.getDefaultInstanceForType();
    }

    public final CameraKitInfo getCameraKitInfo() {
        if (this.valueCase_ == 2) {
            return (CameraKitInfo) this.value_;
        }
        return CameraKitInfo.getDefaultInstance();
    }

    /**
     * getCpuInfo returns DeviceInfo while getDeviceInfo returns DeviceInfo2; these are distinct
     * cases, 4 and 8.
     */
    public final DeviceInfo getCpuInfo() {
        if (this.valueCase_ == 4) {
            return (DeviceInfo) this.value_;
        }
        return DeviceInfo.getDefaultInstanceForType();
    }

    public final DeviceInfo2 getDeviceInfo() {
        if (this.valueCase_ == 8) {
            return (DeviceInfo2) this.value_;
        }
        return DeviceInfo2.getDefaultInstance();
    }

    public final DisplayInfo getDisplayInfo() {
        if (this.valueCase_ == 5) {
            return (DisplayInfo) this.value_;
        }
        return DisplayInfo.getDefaultInstance();
    }

    public final LogEntry getLog() {
        if (this.valueCase_ == 20) {
            return (LogEntry) this.value_;
        }
        return LogEntry.getDefaultInstanceCopy();
    }

    public final MemoryInfo getMemoryInfo() {
        if (this.valueCase_ == 6) {
            return (MemoryInfo) this.value_;
        }
        return MemoryInfo.getDefaultInstance();
    }

    public final ConnectivityMessage getNetworkInfo() {
        if (this.valueCase_ == 10) {
            return (ConnectivityMessage) this.value_;
        }
        return ConnectivityMessage.defaultInstance();
    }

    public final OpenGlInfo getOpenGlInfo() {
        if (this.valueCase_ == 3) {
            return (OpenGlInfo) this.value_;
        }
        return OpenGlInfo.getDefaultInstance();
    }

    /**
     * Null until setRecordedAt is called on this instance; after that the stored value is
     * returned.
     */
    public final Timestamp getRecordedAt() {
        Timestamp timestamp = this.recordedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public final StorageStats getStorageInfo() {
        if (this.valueCase_ == 7) {
            return (StorageStats) this.value_;
        }
        return StorageStats.getDefaultInstance();
    }

    public final boolean hasBatteryInfo() {
        return this.valueCase_ == 9;
    }

    public final boolean hasCameraKitInfo() {
        return this.valueCase_ == 2;
    }

    public final boolean hasCpuInfo() {
        return this.valueCase_ == 4;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                // Field names come first, then the payload classes in ascending field-number
                // order: 2, 3, 4, 5, 6, 7, 8, 9, 10 and 20.
                Object[] objArr = {"value_", "valueCase_", "recordedAt_", CameraKitInfo.class, OpenGlInfo.class, DeviceInfo.class, DisplayInfo.class, MemoryInfo.class, StorageStats.class, DeviceInfo2.class, BatteryState.class, ConnectivityMessage.class, LogEntry.class};
                DeviceStatsMessage deviceStatsMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(deviceStatsMessage, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized; the matching set request below is ignored
                // and returns null.
                return (byte) 1;
            case GET_PARSER:
                MessageParser messageParser;
                // Double-checked creation: the fast path skips the lock once PARSER is set, and
                // the re-read under the class lock keeps two threads from building separate
                // parsers.
                MessageParser messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (DeviceStatsMessage.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            case NEW_BUILDER:
                // Each request gets a fresh builder or a fresh empty message; neither is cached.
                return new EmptyResultSource();
            case NEW_MUTABLE_INSTANCE:
                return new DeviceStatsMessage();
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean hasDeviceInfo() {
        return this.valueCase_ == 8;
    }

    public final boolean hasDisplayInfo() {
        return this.valueCase_ == 5;
    }

    public final boolean hasLog() {
        return this.valueCase_ == 20;
    }

    public final boolean hasMemoryInfo() {
        return this.valueCase_ == 6;
    }

    public final boolean hasNetworkInfo() {
        return this.valueCase_ == 10;
    }

    public final boolean hasOpenGlInfo() {
        return this.valueCase_ == 3;
    }

    static {
        // Runs once when the class loads; registering lets the base class find the default
        // instance by class.
        DeviceStatsMessage deviceStatsMessage = new DeviceStatsMessage();
        DEFAULT_INSTANCE = deviceStatsMessage;
        GeneratedMessageLite.registerDefaultInstance(DeviceStatsMessage.class, deviceStatsMessage);
    }
}
