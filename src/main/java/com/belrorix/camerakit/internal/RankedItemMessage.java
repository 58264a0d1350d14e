/*
 * Protobuf-lite style message with an id string and a rankingData submessage, whose generic
 * operations go through dispatchMethod. One default instance is created in the static initializer
 * and registered with LiteMessage. newBuilder and both default-instance getters depend on that
 * instance, and the parser is created lazily the first time it is requested.
 */
package com.belrorix.camerakit.internal;

public final class RankedItemMessage extends LiteMessage {
  public static final int ID_FIELD_NUMBER = 1;
  public static final int RANKING_DATA_FIELD_NUMBER = 2;
  private static final RankedItemMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private SessionMetadata2 rankingData_;
  private String id_ = "";

  public RankedItemMessage() {
  }

  public static void setRankingData(RankedItemMessage message, SessionMetadata2 value) {
    // getClass is called only for its null check: a null message throws NullPointerException,
    // while a null rankingData value is still stored.
    message.getClass();
    message.rankingData_ = value;
  }

  public static void setId(RankedItemMessage message, String value) {
    message.getClass();
    // Unlike setRankingData, this setter also rejects a null value, so id_ is never set to null
    // here.
    value.getClass();
    message.id_ = value;
  }

  public static RankedItemMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RankedItemMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static RankedItemMessageBuilder newBuilder() {
    return (RankedItemMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dispatchMethod(MessageMethod method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RankedItemMessage();
      }
      case NEW_BUILDER: {
        return new RankedItemMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "",
                "rankingData_",
        };
        String info =
                "";
        return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile and is read twice, once outside and once inside the class lock. The
        // lock is taken only until a parser exists, and two racing threads cannot each install
        // one.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (RankedItemMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultMessageParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // The message always reports itself as initialized (1), and the matching setter case below
        // stores nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Any method value that the switch does not handle ends up here.
    throw new UnsupportedOperationException();
  }

  static {
    // This runs once when the class loads, so DEFAULT_INSTANCE is set before any static getter or
    // newBuilder can use it.
    RankedItemMessage defaultInstance = new RankedItemMessage();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(RankedItemMessage.class, defaultInstance);
  }
}
