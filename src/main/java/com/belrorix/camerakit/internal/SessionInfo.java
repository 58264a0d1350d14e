/*
 * Value object for a session's daily count, first-in-month flag and calendar date, plus a
 * timestamp that is also passed to the timestamped-event base. equals compares all six fields,
 * hashCode folds them in the same order, and toString lists them in that order too.
 */
package com.belrorix.camerakit.internal;

public final class SessionInfo extends TimestampedEvent {

  public final long dailySessionCount;
  public final boolean isFirstWithinMonth;
  public final int day;
  public final int month;
  public final int year;
  /**
   * A copy of the timestamp passed to the base; timestamp() reads this field.
   */
  public final long timestamp;

  @Override
  public final long timestamp() {
    return this.timestamp;
  }

  public SessionInfo(long dailySessionCount, boolean isFirstWithinMonth, int day, int month, int year, long timestamp) {
    super(timestamp);
    this.dailySessionCount = dailySessionCount;
    this.isFirstWithinMonth = isFirstWithinMonth;
    this.day = day;
    this.month = month;
    this.year = year;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SessionInfo)) {
      return false;
    } else {
      SessionInfo session = (SessionInfo) other;
      if (this.dailySessionCount != session.dailySessionCount) {
        return false;
      } else if (this.isFirstWithinMonth != session.isFirstWithinMonth) {
        return false;
      } else if (this.day != session.day) {
        return false;
      } else if (this.month != session.month) {
        return false;
      } else if (this.year != session.year) {
        return false;
      } else {
        return this.timestamp == session.timestamp;
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = Long.hashCode(this.dailySessionCount) * 31;
    // Both branches give 1 for true and 0 for false.
    int value = (this.isFirstWithinMonth) ? 1 : (this.isFirstWithinMonth ? 1 : 0);
    // The count and flag seed a chain with multiplier 31 through day, month and year, and the
    // timestamp hash is added outside the chain.
    return Long.hashCode(this.timestamp)
        + HashCodes.combine(
            this.year,
            HashCodes.combine(
                this.month, HashCodes.combine(this.day, (result + value) * 31, 31), 31),
            31);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Session(dailySessionCount=");
    builder.append(this.dailySessionCount);
    builder.append(", isFirstWithinMonth=");
    builder.append(this.isFirstWithinMonth);
    builder.append(", day=");
    builder.append(this.day);
    builder.append(", month=");
    builder.append(this.month);
    builder.append(", year=");
    builder.append(this.year);
    builder.append(", timestamp=");
    // The helper appends the timestamp and the closing parenthesis and returns the finished
    // string.
    return LongAppender.appendLongAndChar(builder, this.timestamp, ')');
  }
}
