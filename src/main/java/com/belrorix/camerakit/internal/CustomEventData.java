/*
 * Immutable value object describing one custom interaction event: a name and value, optional
 * counts, timing totals, sequence and camera facing, plus a lens id that may not be null. equals
 * and hashCode both use all nine fields, so equal instances collide correctly as map keys and in
 * sets, and toString lists every field in declaration order.
 */
package com.belrorix.camerakit.internal;

public final class CustomEventData {
   public final String interactionName;
   public final String interactionValue;
   public final Integer count;
   public final Integer maxTimeCount;
   public final Double totalTime;
   public final Double maxTime;
   public final Integer sequence;
   public final Boolean isFrontFacedCamera;
   /**
    * Checked non-null at construction; every other field may be null.
    */
   public final AbstractBase4 lensId;

   public CustomEventData(String interactionName, String interactionValue) {
      // Leaves all seven optional fields null and uses NoneValue.INSTANCE for the lens id, so two
      // events built this way with equal name and value are equal.
      this(interactionName, interactionValue, null, null, null, null, null, null, NoneValue.INSTANCE);
   }

   public CustomEventData(String interactionName, String interactionValue, Integer count, Integer maxTimeCount, Double totalTime, Double maxTime, Integer sequence, Boolean isFrontFacedCamera, AbstractBase4 lensId) {
      Intrinsics2.checkNotNullParameter(lensId, "lensId");
      this.interactionName = interactionName;
      this.interactionValue = interactionValue;
      this.count = count;
      this.maxTimeCount = maxTimeCount;
      this.totalTime = totalTime;
      this.maxTime = maxTime;
      this.sequence = sequence;
      this.isFrontFacedCamera = isFrontFacedCamera;
      this.lensId = lensId;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity first, then fields in declaration order with null-aware areEqual, stopping at the
      // first difference.
      if(this == other) {
         return true;
      } else if(!(other instanceof CustomEventData)) {
         return false;
      } else {
         CustomEventData data = (CustomEventData)other;
         if(!Intrinsics2.areEqual(this.interactionName, data.interactionName)) {
            return false;
         } else if(!Intrinsics2.areEqual(this.interactionValue, data.interactionValue)) {
            return false;
         } else if(!Intrinsics2.areEqual(this.count, data.count)) {
            return false;
         } else if(!Intrinsics2.areEqual(this.maxTimeCount, data.maxTimeCount)) {
            return false;
         } else if(!Intrinsics2.areEqual(this.totalTime, data.totalTime)) {
            return false;
         } else if(!Intrinsics2.areEqual(this.maxTime, data.maxTime)) {
            return false;
         } else if(!Intrinsics2.areEqual(this.sequence, data.sequence)) {
            return false;
         } else if(!Intrinsics2.areEqual(this.isFrontFacedCamera, data.isFrontFacedCamera)) {
            return false;
         } else {
            return Intrinsics2.areEqual(this.lensId, data.lensId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // interactionName adds 0 when null, while interactionValue goes through
      // HashCombiner.
      int nameHash = (this.interactionName == null ? 0 : this.interactionName.hashCode()) * 31;
      // The name part, already scaled by 31, is passed with interactionValue and a multiplier of
      // 31 to HashCombiner.combine.
      int result = HashCombiner.combine(this.interactionValue, nameHash, 31);
      Integer count = this.count;
      // Each remaining nullable field adds its hash, or 0 when null, and the sum is multiplied by
      // 31 before the next field; e.g. a running 10 and count 2 become 372.
      result = (result + (count == null ? 0 : count.hashCode())) * 31;
      Integer maxTimeCount = this.maxTimeCount;
      result = (result + (maxTimeCount == null ? 0 : maxTimeCount.hashCode())) * 31;
      Double totalTime = this.totalTime;
      result = (result + (totalTime == null ? 0 : totalTime.hashCode())) * 31;
      Double maxTime = this.maxTime;
      result = (result + (maxTime == null ? 0 : maxTime.hashCode())) * 31;
      Integer sequence = this.sequence;
      result = (result + (sequence == null ? 0 : sequence.hashCode())) * 31;
      Boolean isFrontFacedCamera = this.isFrontFacedCamera;
      result = (result + (isFrontFacedCamera != null ? isFrontFacedCamera.hashCode() : 0)) * 31;
      // lensId is added last without a further multiply; the constructor rejects null, so no null
      // check is needed.
      return this.lensId.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "CustomEventData(interactionName=" + this.interactionName + ", interactionValue=" + this.interactionValue + ", count=" + this.count + ", maxTimeCount=" + this.maxTimeCount + ", totalTime=" + this.totalTime + ", maxTime=" + this.maxTime + ", sequence=" + this.sequence + ", isFrontFacedCamera=" + this.isFrontFacedCamera + ", lensId=" + this.lensId + ')';
   }
}
