/*
 * Protobuf lite message carrying four device strings: model, manufacturer, brand and board. A
 * shared default instance is registered when the class loads, and builders are made from it. The
 * static setters check both arguments for null before writing a field. The runtime drives
 * creation, schema lookup, parsing and the initialization check through dynamicMethod.
 */
package com.belrorix.camerakit.internal;

public final class DeviceInfo2 extends GeneratedMessageLite {

  private static final DeviceInfo2 DEFAULT_INSTANCE;
  /**
   * Wire field numbers run opposite to the constant order here: model is 1 and board is 4.
   */
  public static final int BOARD_FIELD_NUMBER = 4;
  public static final int BRAND_FIELD_NUMBER = 3;
  public static final int MANUFACTURER_FIELD_NUMBER = 2;
  public static final int MODEL_FIELD_NUMBER = 1;
  private static volatile Parser PARSER;
  private String model_;
  private String manufacturer_;
  private String brand_;
  private String board_;

  static {
    DeviceInfo2 instance = new DeviceInfo2();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(DeviceInfo2.class, instance);
  }

  /**
   * Each field starts non-null, so a getter has a value before any setter runs.
   */
  public DeviceInfo2() {
    this.model_ = "";
    this.manufacturer_ = "";
    this.brand_ = "";
    this.board_ = "";
  }

  public static DeviceInfo2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DeviceInfoBuilder newBuilder() {
    // The cast relies on NEW_BUILDER below returning a DeviceInfoBuilder.
    return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setModel(DeviceInfo2 message, String value) {
    // getClass() on each argument throws NullPointerException for null before the assignment, so a
    // failed call leaves the message unchanged; the other three setters follow the same pattern.
    message.getClass();
    value.getClass();
    message.model_ = value;
  }

  public static void setManufacturer(DeviceInfo2 message, String value) {
    message.getClass();
    value.getClass();
    message.manufacturer_ = value;
  }

  public static void setBrand(DeviceInfo2 message, String value) {
    message.getClass();
    value.getClass();
    message.brand_ = value;
  }

  public static void setBoard(DeviceInfo2 message, String value) {
    message.getClass();
    value.getClass();
    message.board_ = value;
  }

  /**
   * Returns the same object as getDefaultInstance.
   */
  public static DeviceInfo2 getDefaultInstanceValue() {
    return DEFAULT_INSTANCE;
  }

  public final String getBrand() {
    return this.brand_;
  }

  public final String getManufacturer() {
    return this.manufacturer_;
  }

  public final String getModel() {
    return this.model_;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new DeviceInfo2();
      case NEW_BUILDER:
        return new DeviceInfoBuilder();
      case BUILD_MESSAGE_INFO:
        {
          // Names are listed in field-number order, 1 to 4, so the runtime can map each number to
          // its field.
          Object[] objects = {"model_", "manufacturer_", "brand_", "board_"};
          DeviceInfo2 instance = DEFAULT_INSTANCE;
          return new RawMessageInfo(instance, "", objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser parser = PARSER;
          if (parser == null) {
            // Second check under the class lock so only one parser is created even when several
            // threads race.
            synchronized (DeviceInfo2.class) {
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
        // Always reports the message as initialized; the set request returns null and stores
        // nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final String getBoard() {
    return this.board_;
  }
}
