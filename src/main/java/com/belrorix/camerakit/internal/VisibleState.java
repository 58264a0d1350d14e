/*
 * Holds one non-null Uri2 icon; equals, hashCode and toString all derive from that icon alone, so
 * two instances with equal icons compare equal and hash alike.
 */
package com.belrorix.camerakit.internal;

public final class VisibleState extends IconVisibility {
   public final Uri2 icon;

   public VisibleState(Uri2 icon) {
      super(0);
      // Rejecting null here lets hashCode call icon.hashCode() without a check.
      Intrinsics2.checkParameterNotNull(icon, "icon");
      this.icon = icon;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VisibleState)) {
         return false;
      } else {
         VisibleState that = (VisibleState)other;
         if (!Intrinsics2.areEqual(this.icon, that.icon)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.icon.hashCode();
   }

   @Override
   public final String toString() {
      return "Visible(icon=" + this.icon + ')';
   }
}
