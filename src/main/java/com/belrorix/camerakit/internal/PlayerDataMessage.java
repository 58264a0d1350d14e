/*
 * Protobuf-lite message with one map field, playerData_, at field number 1. It starts empty, so a
 * fresh instance holds no entries. The class registers its default instance at load. g answers the
 * runtime's requests for new instances, builders, schema info, the parser and initialization
 * state.
 */
package com.belrorix.camerakit.internal;

public final class PlayerDataMessage extends my1 {

    public static final int PLAYER_DATA_FIELD_NUMBER
            = 1;
    private static final PlayerDataMessage DEFAULT_INSTANCE
            = new PlayerDataMessage();
    private static volatile MessageParser PARSER;
    /**
     * Starts as ImmutableBytesMap.emptyMap(), so playerData_ is not null after construction.
     */
    private ImmutableBytesMap playerData_;

    static {
        // Registration runs after DEFAULT_INSTANCE is assigned, because static initializers run in
        // order.
        my1.i(PlayerDataMessage.class, DEFAULT_INSTANCE);
    }

    public PlayerDataMessage() {
        this.playerData_ = ImmutableBytesMap.emptyMap();
    }

    public static PlayerDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object g(kj1 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PlayerDataMessage();
            case NEW_BUILDER:
                return new PlayerDataMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                // Schema info pairs the field name with the default map entry that describes its
                // key and value types.
                Object[] fields = new Object[]{"playerData_", PlayerDataEntryHolder.defaultEntry};
                return new u55(DEFAULT_INSTANCE, "", fields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER makes concurrent first calls
                // create only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerDataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new t31(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, since no required fields are checked.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Setting the memoized state stores nothing.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

}
