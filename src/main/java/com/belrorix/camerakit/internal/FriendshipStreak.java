/*
 * Protobuf-lite message with two timestamps (friendship start, last interaction) and an int
 * streak. The static block builds the shared default instance and registers it with the runtime
 * before anything reads it. dispatch answers the runtime's requests for new instances, builders,
 * schema info, the default instance and a lazily built parser.
 */
package com.belrorix.camerakit.internal;

public final class FriendshipStreak extends GeneratedMessageLite {
    private static final FriendshipStreak DEFAULT_INSTANCE;
    public static final int FRIENDSHIP_START_FIELD_NUMBER = 1;
    public static final int LAST_INTERACTION_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int STREAK_FIELD_NUMBER = 3;
    private Timestamp friendshipStart_;
    private Timestamp lastInteraction_;
    private int streak_;

    static {
        // Registration is needed so the protobuf-lite runtime can find the default instance for
        // this class when parsing or building.
        FriendshipStreak friendshipStreak = new FriendshipStreak();
        DEFAULT_INSTANCE = friendshipStreak;
        GeneratedMessageLite.registerDefaultInstance(FriendshipStreak.class, friendshipStreak);
    }

    public static FriendshipStreak getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatch(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendshipStreak();
            case NEW_BUILDER:
                return new FriendshipStreakBuilder();
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in field-number order: friendshipStart_ is 1,
                // lastInteraction_ is 2, streak_ is 3.
                Object[] objArr = {"friendshipStart_", "lastInteraction_", "streak_"};
                FriendshipStreak friendshipStreak = DEFAULT_INSTANCE;
                return new RawMessageInfo(friendshipStreak, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so only one LazyParser is built
                // even when threads race, and later reads skip the lock.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FriendshipStreak.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as already initialized, so is-initialized checks always
                // pass.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // The memoized flag is fixed, so setting it does nothing.
                return null;
            default:
                // Any other method kind is not supported and throws.
                throw new UnsupportedOperationException();
        }
    }
}
