/*
 * Protobuf lite message that holds session identifiers, player data, created and expire times, a
 * version, encryption data and a depth, with one shared default instance registered when the class
 * loads. dynamicMethod answers the runtime's requests: schema info, new instances and builders,
 * the default instance, and a parser created once through double-checked locking.
 */
package com.belrorix.camerakit.internal;

public final class LensSession extends LiteMessage {

    public static final int ID_FIELD_NUMBER = 1;
    public static final int SESSION_ID_FIELD_NUMBER = 2;
    public static final int PLAYER_ID_FIELD_NUMBER = 3;
    public static final int SESSION_DATA_FIELD_NUMBER = 4;
    public static final int CREATED_TIME_FIELD_NUMBER = 5;
    public static final int EXPIRE_TIME_FIELD_NUMBER = 6;
    public static final int VERSION_FIELD_NUMBER = 7;
    public static final int ENCRYPTION_DATA_FIELD_NUMBER = 8;
    public static final int SESSION_DEPTH_FIELD_NUMBER = 9;
    private long createdTime_;
    private long expireTime_;
    private int version_;
    private EncryptionMetadata encryptionData_;
    private PlayerDataMessage sessionData_;
    private String id_;
    private String sessionId_;
    private String playerId_;
    private int sessionDepth_;
    private static final LensSession DEFAULT_INSTANCE = new LensSession();
    /**
     * volatile, so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;

    public static LensSession getDefaultInstance() {
        return LensSession.DEFAULT_INSTANCE;
    }

    public LensSession() {
        super();
        // The string fields start empty rather than null; the numeric and message fields keep Java
        // defaults.
        this.id_ = "";
        this.sessionId_ = "";
        this.playerId_ = "";
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO: {
                // The names after the first entry follow field numbers 2 through 9 in order, from
                // sessionId_ to sessionDepth_, and the runtime maps them onto the private fields.
                return new MessageSchemaInfo(LensSession.DEFAULT_INSTANCE, "", new Object[] { "", "sessionId_", "playerId_", "sessionData_", "createdTime_", "expireTime_", "version_", "encryptionData_", "sessionDepth_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new LensSession();
            }
            case NEW_BUILDER: {
                return new LensSessionBuilder();
            }
            case GET_DEFAULT_INSTANCE: {
                return LensSession.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser messageParser = LensSession.PARSER;
                if (messageParser == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating a parser.
                    synchronized (LensSession.class) {
                        messageParser = LensSession.PARSER;
                        if (messageParser == null) {
                            messageParser = (LensSession.PARSER = new DefaultInstanceParser(LensSession.DEFAULT_INSTANCE));
                        }
                    }
                    return messageParser;
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized (1); the SET case below stores nothing and returns
                // null.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is built, because static field initializers and static
        // blocks run in text order, so registration never receives null.
        LiteMessage.registerDefaultInstance(LensSession.class, LensSession.DEFAULT_INSTANCE);
    }
}
