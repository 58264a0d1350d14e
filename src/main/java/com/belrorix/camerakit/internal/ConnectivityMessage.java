/*
 * Protobuf-lite message with one enum field, connectivity, field number 1, stored as its raw int.
 * The runtime reaches construction, builders, schema info and the parser through dynamicMethod,
 * using the default instance registered in the static block. setConnectivity writes the enum's
 * number, and getConnectivity maps the int back to ConnectivityType.
 */
package com.belrorix.camerakit.internal;

public final class ConnectivityMessage extends GeneratedMessageLite {
    private int connectivity_;
    private static final ConnectivityMessage DEFAULT_INSTANCE;

    public static final int CONNECTIVITY_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;


    public static final void setConnectivity(ConnectivityMessage message, ConnectivityType value) {
        // getClass serves only to throw NullPointerException for a null message before the field
        // is written.
        message.getClass();
        message.connectivity_ = value.getNumber();
    }

    public static final ConnectivityMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final ConnectivityMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final ConnectivityBuilder newBuilder() {
        return (ConnectivityBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConnectivityMessage();
            case NEW_BUILDER:
                return new ConnectivityBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"connectivity_"};
                ConnectivityMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the class plus the volatile PARSER field means one parser
            // is created and is published to every thread.
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectivityMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // It always reports initialized (1), and the request to memoize that state is ignored.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ConnectivityType getConnectivity() {
        switch (this.connectivity_) {
            case 0:
                return ConnectivityType.UNSET;
            case 1:
                return ConnectivityType.MOBILE;
            case 2:
                return ConnectivityType.WIFI;
            case 3:
                return ConnectivityType.UNREACHABLE;
            // Values outside 0 to 3, for example 7 read from the wire, map to UNRECOGNIZED instead
            // of failing.
            default:
                return ConnectivityType.UNRECOGNIZED;
        }
    }

    static {
        // Registration lets the protobuf runtime find this default instance by class.
        ConnectivityMessage instance = new ConnectivityMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConnectivityMessage.class, instance);
    }
}
