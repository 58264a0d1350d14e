/*
 * Protobuf-lite style message holding four double coordinates. dynamicMethod answers the runtime's
 * requests: new instances and builders, schema info, the shared default instance, a lazily created
 * parser, and a memoized initialization flag that always reads 1.
 */
package com.belrorix.camerakit.internal;

/**
 * A rectangle bound by two points.
 */
public final class RectangleMessage extends
        GeneratedMessageLite {
    /**
     * Field numbers follow x0, y0, x1, y1 order (1 to 4), not the order in which the fields are
     * declared.
     */
    public static final int X0_FIELD_NUMBER = 1;
    private double x0_;
    public static final int X1_FIELD_NUMBER = 3;
    private double x1_;
    public static final int Y0_FIELD_NUMBER = 2;
    private double y0_;
    public static final int Y1_FIELD_NUMBER = 4;
    private double y1_;
    public static RectangleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RectangleMessage();
            }
            case NEW_BUILDER: {
                return (new RectangleMessageBuilder()) ;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                };
                java.lang.String info =
                        "";
                return new StaticMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class creates a single parser even when threads
                // race on the first request.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RectangleMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            // The set request is accepted and ignored, because the get request always answers 1.
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final RectangleMessage DEFAULT_INSTANCE;
    static {
        RectangleMessage defaultInstance = new RectangleMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RectangleMessage.class, defaultInstance);
    }

    /**
     * volatile, so a parser published inside the synchronized block is visible to threads that
     * read it without the lock.
     */
    private static volatile MessageParser PARSER;
}
