/*
 * A message class with a lens field (number 1) and a group id field (number 2). One shared
 * DEFAULT_INSTANCE is registered with GeneratedMessageLite when the class loads. dynamicMethod
 * answers the base class's requests: new instance, builder, field layout, default instance, a
 * lazily created parser and the initialized flag.
 */
package com.belrorix.camerakit.internal;

public final class LensGroupRequest extends GeneratedMessageLite {

    public static final int LENS_FIELD_NUMBER = 1;
    public static final int GROUP_ID_FIELD_NUMBER = 2;
    private static final LensGroupRequest DEFAULT_INSTANCE = new LensGroupRequest();
    private LensInfo lens_;
    private String groupId_;
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(LensGroupRequest.class, DEFAULT_INSTANCE);
    }

    public LensGroupRequest() {
        super();
        this.groupId_ = "";
    }

    public static LensGroupRequest getDefaultInstance() {
        return LensGroupRequest.DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared object as getDefaultInstance.
     */
    public static LensGroupRequest getEmptyInstance() {
        return LensGroupRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        // Each MethodToInvoke case returns its own kind of object. Any case not listed falls
        // through to the UnsupportedOperationException below.
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LensGroupRequest();
            }
            case NEW_BUILDER: {
                return new DefaultEmptyEffects();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] fields = new Object[]{"lens_", "groupId_"};
                return new RawMessageInfo(LensGroupRequest.DEFAULT_INSTANCE, "", fields);
            }
            case GET_DEFAULT_INSTANCE: {
                return LensGroupRequest.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation. Because PARSER is volatile, the unlocked read sees a
                // fully built parser. The second read under the class lock keeps two threads from
                // each creating one.
                MessageParser parser = LensGroupRequest.PARSER;
                if(parser == null) {
                    synchronized(LensGroupRequest.class) {
                        parser = LensGroupRequest.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceParser(LensGroupRequest.DEFAULT_INSTANCE);
                            LensGroupRequest.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // The set request is ignored, since the flag is always 1.
                return null;
            }
        }

        throw new UnsupportedOperationException();
    }

    /**
     * Returns LensInfo's default instance instead of null when lens_ is unset, so callers need no
     * null check.
     */
    public final LensInfo getLens() {
        LensInfo lens_ = this.lens_;
        if(lens_ == null) {
            lens_ = LensInfo.getDefaultInstance();
        }

        return lens_;
    }
}
