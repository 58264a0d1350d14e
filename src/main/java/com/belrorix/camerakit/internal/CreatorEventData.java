/*
 * Immutable value of an interaction name, an optional total count and a lens identifier, compared,
 * hashed and printed by all three fields.
 */
package com.belrorix.camerakit.internal;

public final class CreatorEventData {
  public final String interactionName;
  public final Integer totalCount;
  public final LensIdentifier lensId;

  public CreatorEventData(String str, Integer num, LensIdentifier lensId) {
    this.interactionName = str;
    this.totalCount = num;
    this.lensId = lensId;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CreatorEventData)) {
      return false;
    }
    CreatorEventData creatorEventData = (CreatorEventData) obj;
    return NullChecks.areEqual(this.interactionName, creatorEventData.interactionName) && NullChecks.areEqual(this.totalCount, creatorEventData.totalCount) && NullChecks.areEqual(this.lensId, creatorEventData.lensId);
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // A null name or count contributes 0, but lensId is dereferenced, so hashing needs a non-null
    // lensId. The result is (h(name) * 31 + h(count)) * 31 + h(lensId).
    String str = this.interactionName;
    int hashCode = (str != null ? str.hashCode() : 0) * 31;
    Integer num = this.totalCount;
    int hashCode2 = num != null ? num.hashCode() : 0;
    return ((hashCode + hashCode2) * 31) + this.lensId.hashCode();
  }

  @Override // java.lang.Object
  public final String toString() {
    // Output has the form CreatorEventData(interactionName=x, totalCount=3, lensId=...).
    StringBuilder sb = new StringBuilder();
    sb.append("CreatorEventData(interactionName=");
    sb.append(this.interactionName);
    sb.append(", totalCount=");
    sb.append(this.totalCount);
    sb.append(", lensId=");
    sb.append(this.lensId);
    sb.append(")");
    return sb.toString();
  }
}
