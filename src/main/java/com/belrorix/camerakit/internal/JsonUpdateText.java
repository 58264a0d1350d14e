/*
 * Immutable text update with start and end offsets plus done and shouldNotify flags, each bound to
 * the JSON key of the same name. equals, hashCode and toString all cover all five fields.
 */
package com.belrorix.camerakit.internal;

final class JsonUpdateText {
  @JsonField("text")
  private final String text;
  @JsonField("start")
  private final int start;
  @JsonField("end")
  private final int end;
  @JsonField("done")
  private final boolean done;
  @JsonField("shouldNotify")
  private final boolean shouldNotify;

  @Override
  public final boolean equals(final Object other) {
    // Same reference short-circuits to true. Otherwise another JsonUpdateText is equal only when
    // text, start, end, done and shouldNotify all match, checked in that order.
    if (this == other) {
      return true;
    }
    if (other instanceof JsonUpdateText) {
      if (!Intrinsics2.areEqual(text, ((JsonUpdateText) other).text)) {
        return false;
      }
      if (start != ((JsonUpdateText) other).start) {
        return false;
      }
      if (end != ((JsonUpdateText) other).end) {
        return false;
      }
      if (done != ((JsonUpdateText) other).done) {
        return false;
      }
      if (shouldNotify != ((JsonUpdateText) other).shouldNotify) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Text, start and end are chained through HashUtils.combine. The result is then multiplied by
    // 31 with done added as 0 or 1, and multiplied by 31 again with shouldNotify added the same
    // way.
    return (((HashUtils.combine(
            end,
            HashUtils.combine(start, text.hashCode() * 31, 31),
            31) + (done ? 1 : 0)) * 31) + (shouldNotify ? 1 : 0));
  }

  @Override
  public final String toString() {
    // For text "hi", start 0, end 2, done true and shouldNotify false, this gives
    // "JsonUpdateText(text=hi, start=0, end=2, done=true, shouldNotify=false)".
    return "JsonUpdateText(text=" +
            text +
            ", start=" +
            start +
            ", end=" +
            end +
            ", done=" +
            done +
            ", shouldNotify=" +
            shouldNotify +
            ')';
  }

  public JsonUpdateText(final String text,
                        final int start,
                        final int end,
                        final boolean done,
                        final boolean shouldNotify) {
    this.text = text;
    this.start = start;
    this.end = end;
    this.done = done;
    this.shouldNotify = shouldNotify;
  }

}
