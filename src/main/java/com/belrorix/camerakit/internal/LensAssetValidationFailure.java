/*
 * Timed event recording which asset failed validation and when. Equality, hashing and text all use
 * the asset id and timestamp.
 */
package com.belrorix.camerakit.internal;

public final class LensAssetValidationFailure extends TimedEvent {
   public final String assetId;
   public final long timestamp;

   public LensAssetValidationFailure(long timestamp, String assetId) {
      super(timestamp);
      NullChecks2.checkParameterNotNull(assetId, "assetId");
      this.assetId = assetId;
      // The timestamp is kept here as well as passed to super, so getTimestamp, equals and
      // hashCode read this copy.
      this.timestamp = timestamp;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LensAssetValidationFailure)) {
         return false;
      } else {
         LensAssetValidationFailure that = (LensAssetValidationFailure)other;
         // Equal only when both the asset id and the timestamp match.
         return !NullChecks2.areEqual(this.assetId, that.assetId) ? false : this.timestamp == that.timestamp;
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the high 32 bits into the low ones; for a timestamp of 5 the result is
      // assetId.hashCode() * 31 + 5.
      return this.assetId.hashCode() * 31 + Long.hashCode(this.timestamp);
   }

   @Override
   public final String toString() {
      return StringBuilders.appendLongAndClose(new StringBuilder("LensAssetValidationFailure(assetId=").append(this.assetId).append(", timestamp="), this.timestamp, ')');
   }
}
