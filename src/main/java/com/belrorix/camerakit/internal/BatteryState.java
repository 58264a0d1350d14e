/*
 * Message type with two fields: an int remaining capacity (field number 1) and a charging flag
 * (field number 2). The static block creates the default instance when the class loads and
 * registers it with ProtoMessage, and newBuilder gets its builders from that instance.
 * dynamicMethod is the dispatch point through which the ProtoMessage machinery asks for a new
 * instance, a builder, the field layout, the default instance or the parser. Any other request
 * throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

public final class BatteryState extends ProtoMessage {
    public static final int CHARGING_FIELD_NUMBER = 2;
    private static final BatteryState DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int REMAINING_CAPACITY_FIELD_NUMBER = 1;
    private boolean charging_;
    private int remainingCapacity_;

    static {
        // Registers the default under BatteryState.class, so DEFAULT_INSTANCE and the registry
        // hold the same object.
        BatteryState batteryState = new BatteryState();
        DEFAULT_INSTANCE = batteryState;
        ProtoMessage.registerDefaultInstance(BatteryState.class, batteryState);
    }

    public static BatteryStateBuilder newBuilder() {
        return (BatteryStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The static setters write straight into the given instance's field instead of producing a
     * copy.
     */
    public static void setCharging(BatteryState batteryState, boolean charging) {
        batteryState.charging_ = charging;
    }

    public static void setRemainingCapacity(BatteryState batteryState, int remainingCapacity) {
        batteryState.remainingCapacity_ = remainingCapacity;
    }

    public final boolean isCharging() {
        return this.charging_;
    }

    public final int getRemainingCapacity() {
        return this.remainingCapacity_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new BatteryState();
            case NEW_BUILDER:
                return new BatteryStateBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in the same order as their field numbers,
                // remainingCapacity_ (1) then charging_ (2).
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"remainingCapacity_", "charging_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read without the lock, then again
                // under the class lock, so concurrent first calls create a single
                // DefaultInstanceParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BatteryState.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 without inspecting any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Both accessors return the same shared default object.
     */
    public static BatteryState defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatteryState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
