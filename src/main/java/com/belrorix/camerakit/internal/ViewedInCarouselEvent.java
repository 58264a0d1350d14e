/*
 * Event saying a lens was seen in a carousel for some number of milliseconds. The lens id must be
 * non-null and the snap info may be null. Equality and hashing use all three fields.
 */
package com.belrorix.camerakit.internal;

public final class ViewedInCarouselEvent extends DiscardedArgument {
   public final NonBlankString lensId;
   public final String snapInfo;
   public final long viewTimeMs;

   public ViewedInCarouselEvent(NonBlankString lensId, String snapInfo, long viewTimeMs) {
      super(0);
      // Only lensId is checked; snapInfo may be null and is handled in equals and hashCode.
      NullChecks2.checkParameterNotNull(lensId, "lensId");
      this.lensId = lensId;
      this.snapInfo = snapInfo;
      this.viewTimeMs = viewTimeMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewedInCarouselEvent)) {
         return false;
      } else {
         ViewedInCarouselEvent that = (ViewedInCarouselEvent)other;
         if (!NullChecks2.areEqual(this.lensId, that.lensId)) {
            return false;
         } else if (!NullChecks2.areEqual(this.snapInfo, that.snapInfo)) {
            return false;
         } else {
            return this.viewTimeMs == that.viewTimeMs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the id's value string rather than the NonBlankString itself.
      int lensHash = this.lensId.value.hashCode();
      String info = this.snapInfo;
      int infoHash = 0;
      if (info != null) {
         infoHash = info.hashCode();
      }

      // A null snapInfo counts as 0; for example, with null snapInfo and viewTimeMs 0 the result
      // is lensHash * 31 * 31.
      return (lensHash * 31 + infoHash) * 31 + Long.hashCode(this.viewTimeMs);
   }

   @Override
   public final String toString() {
      return StringBuilders.appendLongAndClose(new StringBuilder("ViewedInCarousel(lensId=").append(this.lensId).append(", snapInfo=").append(this.snapInfo)
            .append(", viewTimeMs="), this.viewTimeMs, ')');
   }
}
