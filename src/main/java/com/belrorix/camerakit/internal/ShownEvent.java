/*
 * Immutable value made of start and end positions, a mute flag, frame and cursor-position streams,
 * and a window rectangle. withWindowRectangle returns a copy that differs only in the rectangle.
 * equals, hashCode and toString cover all six fields; the floats are compared with Float.compare
 * and the streams and rectangle through areEqual.
 */
package com.belrorix.camerakit.internal;

public final class ShownEvent extends AbstractProviderBase {
   public final float startPosition;
   public final float endPosition;
   public final boolean muted;
   public final Observable2 frames;
   public final Observable2 playbackCursorPosition;
   public final Margins windowRectangle;

   public ShownEvent(float startPosition, float endPosition, boolean muted, Observable2 frames, Observable2 playbackCursorPosition, Margins windowRectangle) {
      super(0);
      Intrinsics2.checkParameterNotNull(frames, "frames");
      Intrinsics2.checkParameterNotNull(playbackCursorPosition, "playbackCursorPosition");
      Intrinsics2.checkParameterNotNull(windowRectangle, "windowRectangle");
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.muted = muted;
      this.frames = frames;
      this.playbackCursorPosition = playbackCursorPosition;
      this.windowRectangle = windowRectangle;
   }

   @Override
   public final Object withWindowRectangle(Object value) {
      // The argument must be a Margins; any other type fails the cast, and null is rejected on the
      // next line.
      Margins rectangle = (Margins)value;
      Intrinsics2.checkParameterNotNull(rectangle, "rectangle");
      float startPosition = this.startPosition;
      float endPosition = this.endPosition;
      boolean muted = this.muted;
      Observable2 frames = this.frames;
      Observable2 playbackCursorPosition = this.playbackCursorPosition;
      Intrinsics2.checkParameterNotNull(frames, "frames");
      Intrinsics2.checkParameterNotNull(playbackCursorPosition, "playbackCursorPosition");
      // Builds a new object and leaves this one unchanged.
      return new ShownEvent(startPosition, endPosition, muted, frames, playbackCursorPosition, rectangle);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShownEvent)) {
         return false;
      } else {
         ShownEvent shownEvent = (ShownEvent)other;
         // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike
         // ==. Two events with NaN start positions are therefore equal, while one with 0.0 and one
         // with -0.0 are not.
         if (Float.compare(this.startPosition, shownEvent.startPosition) != 0) {
            return false;
         } else if (Float.compare(this.endPosition, shownEvent.endPosition) != 0) {
            return false;
         } else if (this.muted != shownEvent.muted) {
            return false;
         } else if (!Intrinsics2.areEqual(this.frames, shownEvent.frames)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.playbackCursorPosition, shownEvent.playbackCursorPosition)) {
            return false;
         } else if (!Intrinsics2.areEqual(this.windowRectangle, shownEvent.windowRectangle)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Float.hashCode follows the same bit-level equality as Float.compare, so equal events get
      // equal hashes.
      int hash = Float.hashCode(this.startPosition);
      hash = HashMath.combineFloat(this.endPosition, hash * 31, 31);
      byte mutedHash;
      // The flag contributes 1 or 0 here, not Boolean.hashCode's 1231 or 1237.
      if (this.muted) {
         mutedHash = 1;
      } else {
         mutedHash = 0;
      }

      int framesHash = this.frames.hashCode();
      int cursorHash = this.playbackCursorPosition.hashCode();
      // Folds in the fields as running*31 + next. With a float hash of 2, muted true and every
      // later hash 0, the result is (2 + 1) * 31 * 31 * 31 = 89373.
      return this.windowRectangle.hashCode() + (cursorHash + (framesHash + (hash + mutedHash) * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      // The printed prefix is "Shown(", not the class name.
      return "Shown(startPosition=" + this.startPosition + ", endPosition=" + this.endPosition + ", muted=" + this.muted + ", frames=" + this.frames + ", playbackCursorPosition=" + this.playbackCursorPosition + ", windowRectangle=" + this.windowRectangle + ")";
   }
}
