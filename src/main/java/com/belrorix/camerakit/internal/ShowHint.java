/*
 * Hint action that shows the hint hintId for the filter filterId. Equality, hashing and the string
 * form are all built from the two ids.
 */
package com.belrorix.camerakit.internal;

public final class ShowHint extends HintAction {
    public final NonBlankString filterId;
    public final NonBlankString hintId;

    public ShowHint(NonBlankString filterId, NonBlankString hintId) {
       super(0);
       this.filterId = filterId;
       this.hintId = hintId;
    }

    @Override
    public final NonBlankString getFilterId() {
       return this.filterId;
    }

    @Override
    public final boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof ShowHint)) {
          return false;
       } else {
          // Two hints are equal only when both ids are equal under areEqual.
          ShowHint hint = (ShowHint)other;
          if (!Intrinsics2.areEqual(this.filterId, hint.filterId)) {
             return false;
          } else if (!Intrinsics2.areEqual(this.hintId, hint.hintId)) {
             return false;
          } else {
             return true;
          }
       }
    }

    @Override
    public final int hashCode() {
       // Reads each id's value field directly, so both ids must be non-null. The result is 31
       // times the filter hash plus the hint hash; for example, hashes 1 and 2 give 33.
       int hash = this.filterId.value.hashCode();
       return hash * 31 + this.hintId.value.hashCode();
    }

    @Override
    public final String toString() {
       NonBlankString filterId = this.filterId;
       NonBlankString hintId = this.hintId;
       StringBuilder builder = new StringBuilder();
       builder.append("ShowHint(filterId=");
       // Each id is appended through its own toString.
       builder.append(filterId);
       builder.append(", hintId=");
       builder.append(hintId);
       builder.append(")");
       return builder.toString();
    }
}
