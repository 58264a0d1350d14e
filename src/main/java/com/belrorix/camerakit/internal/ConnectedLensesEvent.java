/*
 * Protobuf lite message holding a connected-lenses event base and an integer status. One default
 * instance is created when the class loads and is registered with the runtime. The runtime reaches
 * everything else through dynamicMethod: new instances, builders, the field layout, the shared
 * parser and the initialization flag.
 */
package com.belrorix.camerakit.internal;

public final class ConnectedLensesEvent extends GeneratedMessageLite {

  private static final ConnectedLensesEvent DEFAULT_INSTANCE;
  public static final int CAMERA_KIT_CONNECTED_LENSES_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int STATUS_FIELD_NUMBER = 2;
  /**
   * Created on the first GET_PARSER request; volatile so the double-checked locking below
   * publishes a fully built parser.
   */
  private static volatile Parser PARSER;
  private ConnectedLensesEventBase cameraKitConnectedLensesEventBase_;
  private int status_;

  static {
    ConnectedLensesEvent instance = new ConnectedLensesEvent();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ConnectedLensesEvent.class, instance);
  }

  public static ConnectedLensesEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ConnectedLensesEvent();
      case NEW_BUILDER:
        return new DefaultUnitOptions();
      case BUILD_MESSAGE_INFO:
        {
          // Field names in the same order as the field-number constants above.
          Object[] objects = new Object[]{"cameraKitConnectedLensesEventBase_", "status_"};
          ConnectedLensesEvent instance = DEFAULT_INSTANCE;
          return new RawMessageInfo(instance, "", objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser parser = PARSER;
          if (parser == null) {
            // Second check under the class lock so concurrent first callers end up sharing one
            // parser.
            synchronized (ConnectedLensesEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new LazyParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized, and a set request stores nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        // Any other request is not supported by this message.
        throw new UnsupportedOperationException();
    }
  }
}
