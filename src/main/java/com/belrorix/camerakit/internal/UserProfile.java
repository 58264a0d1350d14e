/*
 * A message class for a user profile with numbered field constants, string fields that start
 * empty, a score, a zodiac value and two nested messages. One DEFAULT_INSTANCE is registered with
 * GeneratedMessageLite when the class loads; it is declared above the static block, so it exists
 * before registration. dynamicMethod serves the base class's requests for instances, a builder,
 * the field layout, the default, a lazily made parser and the initialized flag.
 */
package com.belrorix.camerakit.internal;

public final class UserProfile extends GeneratedMessageLite {

    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int USERNAME_FIELD_NUMBER = 2;
    public static final int BIRTHDATE_FIELD_NUMBER = 3;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 4;
    public static final int COUNTRYCODE_FIELD_NUMBER = 5;
    public static final int SCORE_FIELD_NUMBER = 7;
    public static final int BITMOJI_INFO_FIELD_NUMBER = 8;
    public static final int FRIEND_INFO_FIELD_NUMBER = 9;
    public static final int ZODIAC_FIELD_NUMBER = 10;

    private static volatile MessageParser PARSER;
    private static final UserProfile DEFAULT_INSTANCE = new UserProfile();
    private BitmojiInfo bitmojiInfo_;
    private FriendshipStreak friendInfo_;
    private long score_;
    private int zodiac_;
    private String userId_ = "";
    private String username_ = "";
    private String birthdate_ = "";
    private String displayName_ = "";
    private String countrycode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UserProfile.class, DEFAULT_INSTANCE);
    }

    public static UserProfile getDefaultInstance() {
        return UserProfile.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserProfile();
            }
            case NEW_BUILDER: {
                return new UserProfileBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // The names are passed in this order with DEFAULT_INSTANCE to RawMessageInfo,
                // which receives the field layout from them.
                Object[] fields = new Object[]{"userId_", "username_", "birthdate_", "displayName_", "countrycode_", "score_", "", "friendInfo_", "zodiac_"};
                return new RawMessageInfo(UserProfile.DEFAULT_INSTANCE, "", fields);
            }
            case GET_DEFAULT_INSTANCE: {
                return UserProfile.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation. Because PARSER is volatile, the unlocked read sees a
                // fully built parser. The second read under the class lock keeps concurrent first
                // calls from each creating one.
                MessageParser parser = UserProfile.PARSER;
                if (parser == null) {
                    synchronized (UserProfile.class) {
                        parser = UserProfile.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(UserProfile.DEFAULT_INSTANCE);
                            UserProfile.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, so the set request below is ignored.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                // Any MethodToInvoke not listed above ends here.
                throw new UnsupportedOperationException();
            }
        }
    }
}
