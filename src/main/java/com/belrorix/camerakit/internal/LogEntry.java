/*
 * A protobuf-lite message that carries a log level, a tag and a message as fields 1, 2 and 3.
 * Static setters write the fields directly on a given instance. dynamicMethod answers the
 * runtime's requests for new instances, builders, schema info, the default instance and a parser.
 */
package com.belrorix.camerakit.internal;

public final class LogEntry extends GeneratedMessageLite {
  public static final int LEVEL_FIELD_NUMBER = 1;
  private int level_;

  public static final int TAG_FIELD_NUMBER = 2;
  private String tag_ = "";

  public static final int MESSAGE_FIELD_NUMBER = 3;
  private String message_ = "";

  private static final LogEntry DEFAULT_INSTANCE = new LogEntry();

  static {
    GeneratedMessageLite.registerDefaultInstance(LogEntry.class, DEFAULT_INSTANCE);
  }

  public static LogEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LogEntryBuilder newBuilder() {
    return (LogEntryBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Calling getClass() on a null argument throws NullPointerException, and these setters rely on
   * that as their null check.
   */
  public static void setLevel(LogEntry entry, LogLevel level) {
    entry.getClass();
    entry.level_ = level.getNumber();
  }

  public static void setTag(LogEntry entry, String tag) {
    entry.getClass();
    tag.getClass();
    entry.tag_ = tag;
  }

  public static void setMessage(LogEntry entry, String message) {
    entry.getClass();
    message.getClass();
    entry.message_ = message;
  }

  /**
   * Returns the shared default instance itself, not a new copy.
   */
  public static LogEntry getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  public final LogLevel getLevel() {
    int i = this.level_;
    // Maps the stored number to its enum constant. For example, 3 gives INFO, while 7 or -1 match
    // no case and give UNRECOGNIZED.
    LogLevel level = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? null : LogLevel.ERROR : LogLevel.WARN : LogLevel.INFO : LogLevel.DEBUG : LogLevel.VERBOSE : LogLevel.UNSET;
    return level == null ? LogLevel.UNRECOGNIZED : level;
  }

  public final String getTag() {
    return this.tag_;
  }

  public final String getMessage() {
    return this.message_;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new LogEntry();
      case NEW_BUILDER:
        return new LogEntryBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] fields = {"level_", "tag_", "message_"};
        LogEntry instance = DEFAULT_INSTANCE;
        return new RawMessageInfo(instance, "", fields);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      // Creates the parser once. PARSER is volatile and is checked again under the class lock, so
      // concurrent callers all get the same instance.
      case GET_PARSER:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (LogEntry.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized, and the matching set request does nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile MessageParser PARSER;
}
