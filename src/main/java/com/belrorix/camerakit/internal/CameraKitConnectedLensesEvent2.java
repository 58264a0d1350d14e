/*
 * Protocol Buffers lite message with a single ConnectedLensesEventBase field at field number 1.
 * The runtime calls dispatchMethod for new instances, builders, schema info, the shared default
 * instance and the parser. The static block registers the default instance with
 * GeneratedMessageLite when the class loads.
 */
package com.belrorix.camerakit.internal;

public final class CameraKitConnectedLensesEvent2 extends GeneratedMessageLite {
    public static final int CAMERA_KIT_CONNECTED_LENSES_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private static final CameraKitConnectedLensesEvent2 DEFAULT_INSTANCE;

    static {
        CameraKitConnectedLensesEvent2 event = new CameraKitConnectedLensesEvent2();
        DEFAULT_INSTANCE = event;
        GeneratedMessageLite.registerDefaultInstance(CameraKitConnectedLensesEvent2.class, event);
    }

    private ConnectedLensesEventBase cameraKitConnectedLensesEventBase_;

    public static CameraKitConnectedLensesEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(MethodToInvoke i) {
        switch (i) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitConnectedLensesEvent2();
            case NEW_BUILDER:
                return new ConnectedLensesEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The object array names the backing field of the message's one field, so it must
                // match the declared field name.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitConnectedLensesEventBase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so a thread that reads it non-null
                // sees a fully built parser; the second check inside the lock stops two threads
                // from each creating one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CameraKitConnectedLensesEvent2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as initialized; the matching set call below does
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
