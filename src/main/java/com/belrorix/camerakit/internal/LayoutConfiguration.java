/*
 * Describes a screen layout as a root layout resource plus fourteen nullable view-stub ids. One
 * constructor takes every id directly; the other takes thirteen ids and a bit mask whose set bits
 * replace ids with null. DEFAULT and EMPTY are built through the masked form. copy rebuilds a
 * configuration from a source, picking each field by a second mask. equals, hashCode and toString
 * all work over the same fifteen fields.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.LayoutResources;
import app.media.picker.ViewIdResources;

public final class LayoutConfiguration {
   /**
    * Assigned in the static block at the end. Static initialization runs in text order, so EMPTY
    * below is built first, and code that reads DEFAULT before that block sees null.
    */
   public static final LayoutConfiguration DEFAULT;
   /**
    * Mask 32766 is 0x7FFE, which sets every bit from 0x2 to 0x4000, so the masked constructor
    * nulls every id and only the root layout remains.
    */
   public static final LayoutConfiguration EMPTY = new LayoutConfiguration(
      LayoutResources.rootLayout, null, null, null, null, null, null, null, null, null, null, null, null, null, 32766
   );
   /**
    * A plain int, so it is never null; copy sets it to 0 when bit 1 of its mask is clear.
    */
   public final int root;
   public final Integer carouselViewStubIdRes;
   public final Integer touchViewStubIdRes;
   public final Integer loadingOverlayViewStubIdRes;
   public final Integer hintViewStubIdRes;
   public final Integer tooltipViewStubIdRes;
   public final Integer carouselTooltipViewStubIdRes;
   public final Integer debugViewStubIdRes;
   public final Integer slugViewStubIdRes;
   public final Integer confidentialViewStubIdRes;
   public final Integer upcomingViewStubIdRes;
   public final Integer explorerHintViewStubIdRes;
   public final Integer videoEditorViewStubIdRes;
   public final Integer defaultAboveCarouselWidgetsViewStubIdRes;
   public final Integer topLeftViewStubIdRes;

   /**
    * Masked form: bit 0x2 clears carouselViewStubIdRes, and each higher bit clears the next id in
    * parameter order, up to 0x800 for explorerHintViewStubIdRes; 0x2000 and 0x4000 clear the last
    * two. Bits 0x1 and 0x1000 are not read, and the video editor slot, which this form does not
    * take, receives null. For example, mask 0x6 nulls the carousel and touch ids and keeps the
    * rest.
    */
   public LayoutConfiguration(
      int root,
      Integer carouselViewStubIdRes,
      Integer touchViewStubIdRes,
      Integer loadingOverlayViewStubIdRes,
      Integer hintViewStubIdRes,
      Integer tooltipViewStubIdRes,
      Integer carouselTooltipViewStubIdRes,
      Integer debugViewStubIdRes,
      Integer slugViewStubIdRes,
      Integer confidentialViewStubIdRes,
      Integer upcomingViewStubIdRes,
      Integer explorerHintViewStubIdRes,
      Integer defaultAboveCarouselWidgetsViewStubIdRes,
      Integer topLeftViewStubIdRes,
      int mask
   ) {
      this(
         root,
         (mask & 0x2) != 0 ? null : carouselViewStubIdRes,
         (mask & 0x4) != 0 ? null : touchViewStubIdRes,
         (mask & 0x8) != 0 ? null : loadingOverlayViewStubIdRes,
         (mask & 0x10) != 0 ? null : hintViewStubIdRes,
         (mask & 0x20) != 0 ? null : tooltipViewStubIdRes,
         (mask & 0x40) != 0 ? null : carouselTooltipViewStubIdRes,
         (mask & 0x80) != 0 ? null : debugViewStubIdRes,
         (mask & 0x100) != 0 ? null : slugViewStubIdRes,
         (mask & 0x200) != 0 ? null : confidentialViewStubIdRes,
         (mask & 0x400) != 0 ? null : upcomingViewStubIdRes,
         (mask & 0x800) != 0 ? null : explorerHintViewStubIdRes,
         null,
         (mask & 0x2000) != 0 ? null : defaultAboveCarouselWidgetsViewStubIdRes,
         (mask & 0x4000) != 0 ? null : topLeftViewStubIdRes
      );
   }

   /**
    * Stores every argument as given, with no checks; all fields are final, so an instance never
    * changes after this.
    */
   public LayoutConfiguration(
      int root,
      Integer carouselViewStubIdRes,
      Integer touchViewStubIdRes,
      Integer loadingOverlayViewStubIdRes,
      Integer hintViewStubIdRes,
      Integer tooltipViewStubIdRes,
      Integer carouselTooltipViewStubIdRes,
      Integer debugViewStubIdRes,
      Integer slugViewStubIdRes,
      Integer confidentialViewStubIdRes,
      Integer upcomingViewStubIdRes,
      Integer explorerHintViewStubIdRes,
      Integer videoEditorViewStubIdRes,
      Integer defaultAboveCarouselWidgetsViewStubIdRes,
      Integer topLeftViewStubIdRes
   ) {
      this.root = root;
      this.carouselViewStubIdRes = carouselViewStubIdRes;
      this.touchViewStubIdRes = touchViewStubIdRes;
      this.loadingOverlayViewStubIdRes = loadingOverlayViewStubIdRes;
      this.hintViewStubIdRes = hintViewStubIdRes;
      this.tooltipViewStubIdRes = tooltipViewStubIdRes;
      this.carouselTooltipViewStubIdRes = carouselTooltipViewStubIdRes;
      this.debugViewStubIdRes = debugViewStubIdRes;
      this.slugViewStubIdRes = slugViewStubIdRes;
      this.confidentialViewStubIdRes = confidentialViewStubIdRes;
      this.upcomingViewStubIdRes = upcomingViewStubIdRes;
      this.explorerHintViewStubIdRes = explorerHintViewStubIdRes;
      this.videoEditorViewStubIdRes = videoEditorViewStubIdRes;
      this.defaultAboveCarouselWidgetsViewStubIdRes = defaultAboveCarouselWidgetsViewStubIdRes;
      this.topLeftViewStubIdRes = topLeftViewStubIdRes;
   }

   /**
    * Builds a new configuration field by field. A set bit takes the value from source. A clear bit
    * takes the matching argument for the carousel, touch, loading overlay and
    * above-carousel-widgets ids, 0 for root, and null for the rest. Bit 1 is root and bit 2 the
    * carousel id; each doubling moves one field on in declaration order, up to 16384 for
    * topLeftViewStubIdRes. Mask 32767 copies every field, while mask 0 gives root 0 and only the
    * four arguments.
    */
   public static LayoutConfiguration copy(
      LayoutConfiguration source, Integer carouselViewStubIdRes, Integer touchViewStubIdRes, Integer loadingOverlayViewStubIdRes, Integer defaultAboveCarouselWidgetsViewStubIdRes, int mask
   ) {
      int root = (mask & 1) != 0 ? source.root : 0;
      Integer carouselIdRes = (mask & 2) != 0 ? source.carouselViewStubIdRes : carouselViewStubIdRes;
      Integer touchIdRes = (mask & 4) != 0 ? source.touchViewStubIdRes : touchViewStubIdRes;
      Integer loadingOverlayIdRes = (mask & 8) != 0 ? source.loadingOverlayViewStubIdRes : loadingOverlayViewStubIdRes;
      // The local names do not follow the fields they read, and only argument position decides
      // where a value lands: defaultCarouselWidgets carries hintViewStubIdRes into the hint slot.
      Integer defaultCarouselWidgets = (mask & 16) != 0 ? source.hintViewStubIdRes : null;
      Integer carouselBaseloadingOverlayIdRes = (mask & 32) != 0 ? source.tooltipViewStubIdRes : null;
      Integer widgetsAboveIdRes = (mask & 64) != 0 ? source.carouselTooltipViewStubIdRes : null;
      Integer defaultCarouselWidgetsFullIdRes = (mask & 128) != 0 ? source.debugViewStubIdRes : null;
      Integer touchBaseloadingOverlayIdRes = (mask & 256) != 0 ? source.slugViewStubIdRes : null;
      Integer carouselBaseTooltipIdRes = (mask & 512) != 0 ? source.confidentialViewStubIdRes : null;
      Integer hintIdRes = (mask & 1024) != 0 ? source.upcomingViewStubIdRes : null;
      Integer tooltipIdRes = (mask & 2048) != 0 ? source.explorerHintViewStubIdRes : null;
      Integer debugIdRes = (mask & 4096) != 0 ? source.videoEditorViewStubIdRes : null;
      Integer defaultCarouselWidgetsIdRes = (mask & 8192) != 0 ? source.defaultAboveCarouselWidgetsViewStubIdRes : defaultAboveCarouselWidgetsViewStubIdRes;
      Integer slugIdRes = (mask & 16384) != 0 ? source.topLeftViewStubIdRes : null;
      // Throws NullPointerException for a null source even when the mask is 0 and no field above
      // was read.
      source.getClass();
      return new LayoutConfiguration(
         root,
         carouselIdRes,
         touchIdRes,
         loadingOverlayIdRes,
         defaultCarouselWidgets,
         carouselBaseloadingOverlayIdRes,
         widgetsAboveIdRes,
         defaultCarouselWidgetsFullIdRes,
         touchBaseloadingOverlayIdRes,
         carouselBaseTooltipIdRes,
         hintIdRes,
         tooltipIdRes,
         debugIdRes,
         defaultCarouselWidgetsIdRes,
         slugIdRes
      );
   }

   @Override
   public boolean equals(Object obj) {
      // Checks identity first, then the type, then each field in declaration order, stopping at
      // the first mismatch; root is compared as an int and every id through NullChecks2.areEqual.
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LayoutConfiguration)) {
         return false;
      } else {
         LayoutConfiguration other = (LayoutConfiguration)obj;
         if (this.root != other.root) {
            return false;
         } else if (!NullChecks2.areEqual(this.carouselViewStubIdRes, other.carouselViewStubIdRes)) {
            return false;
         } else if (!NullChecks2.areEqual(this.touchViewStubIdRes, other.touchViewStubIdRes)) {
            return false;
         } else if (!NullChecks2.areEqual(this.loadingOverlayViewStubIdRes, other.loadingOverlayViewStubIdRes)) {
            return false;
         } else if (!NullChecks2.areEqual(this.hintViewStubIdRes, other.hintViewStubIdRes)) {
            return false;
         } else if (!NullChecks2.areEqual(this.tooltipViewStubIdRes, other.tooltipViewStubIdRes)) {
            return false;
         } else if (!NullChecks2.areEqual(this.carouselTooltipViewStubIdRes, other.carouselTooltipViewStubIdRes)) {
            return false;
         } else if (!NullChecks2.areEqual(this.debugViewStubIdRes, other.debugViewStubIdRes)) {
            return false;
         } else if (!NullChecks2.areEqual(this.slugViewStubIdRes, other.slugViewStubIdRes)) {
            return false;
         } else if (!NullChecks2.areEqual(this.confidentialViewStubIdRes, other.confidentialViewStubIdRes)) {
            return false;
         } else if (!NullChecks2.areEqual(this.upcomingViewStubIdRes, other.upcomingViewStubIdRes)) {
            return false;
         } else if (!NullChecks2.areEqual(this.explorerHintViewStubIdRes, other.explorerHintViewStubIdRes)) {
            return false;
         } else if (!NullChecks2.areEqual(this.videoEditorViewStubIdRes, other.videoEditorViewStubIdRes)) {
            return false;
         } else if (!NullChecks2.areEqual(this.defaultAboveCarouselWidgetsViewStubIdRes, other.defaultAboveCarouselWidgetsViewStubIdRes)) {
            return false;
         } else {
            return NullChecks2.areEqual(this.topLeftViewStubIdRes, other.topLeftViewStubIdRes);
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from the root value itself, since Integer.hashCode returns its argument, then folds
      // in each id in the order equals checks them, with a null id adding 0. With root 5 and only
      // carouselViewStubIdRes 7 set, this gives 5*31+7 = 162, followed by thirteen more
      // multiplications by 31 that wrap on int overflow.
      int result = Integer.hashCode(this.root);
      result = result * 31 + (this.carouselViewStubIdRes == null ? 0 : this.carouselViewStubIdRes.hashCode());
      result = result * 31 + (this.touchViewStubIdRes == null ? 0 : this.touchViewStubIdRes.hashCode());
      result = result * 31 + (this.loadingOverlayViewStubIdRes == null ? 0 : this.loadingOverlayViewStubIdRes.hashCode());
      result = result * 31 + (this.hintViewStubIdRes == null ? 0 : this.hintViewStubIdRes.hashCode());
      result = result * 31 + (this.tooltipViewStubIdRes == null ? 0 : this.tooltipViewStubIdRes.hashCode());
      result = result * 31 + (this.carouselTooltipViewStubIdRes == null ? 0 : this.carouselTooltipViewStubIdRes.hashCode());
      result = result * 31 + (this.debugViewStubIdRes == null ? 0 : this.debugViewStubIdRes.hashCode());
      result = result * 31 + (this.slugViewStubIdRes == null ? 0 : this.slugViewStubIdRes.hashCode());
      result = result * 31 + (this.confidentialViewStubIdRes == null ? 0 : this.confidentialViewStubIdRes.hashCode());
      result = result * 31 + (this.upcomingViewStubIdRes == null ? 0 : this.upcomingViewStubIdRes.hashCode());
      result = result * 31 + (this.explorerHintViewStubIdRes == null ? 0 : this.explorerHintViewStubIdRes.hashCode());
      result = result * 31 + (this.videoEditorViewStubIdRes == null ? 0 : this.videoEditorViewStubIdRes.hashCode());
      result = result * 31 + (this.defaultAboveCarouselWidgetsViewStubIdRes == null ? 0 : this.defaultAboveCarouselWidgetsViewStubIdRes.hashCode());
      return result * 31 + (this.topLeftViewStubIdRes != null ? this.topLeftViewStubIdRes.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Lists all fifteen fields by name in declaration order, showing unset ids as null.
      return "LayoutConfiguration(root="
         + this.root
         + ", carouselViewStubIdRes="
         + this.carouselViewStubIdRes
         + ", touchViewStubIdRes="
         + this.touchViewStubIdRes
         + ", loadingOverlayViewStubIdRes="
         + this.loadingOverlayViewStubIdRes
         + ", hintViewStubIdRes="
         + this.hintViewStubIdRes
         + ", tooltipViewStubIdRes="
         + this.tooltipViewStubIdRes
         + ", carouselTooltipViewStubIdRes="
         + this.carouselTooltipViewStubIdRes
         + ", debugViewStubIdRes="
         + this.debugViewStubIdRes
         + ", slugViewStubIdRes="
         + this.slugViewStubIdRes
         + ", confidentialViewStubIdRes="
         + this.confidentialViewStubIdRes
         + ", upcomingViewStubIdRes="
         + this.upcomingViewStubIdRes
         + ", explorerHintViewStubIdRes="
         + this.explorerHintViewStubIdRes
         + ", videoEditorViewStubIdRes="
         + this.videoEditorViewStubIdRes
         + ", defaultAboveCarouselWidgetsViewStubIdRes="
         + this.defaultAboveCarouselWidgetsViewStubIdRes
         + ", topLeftViewStubIdRes="
         + this.topLeftViewStubIdRes
         + ")"
         + "";
   }

   static {
      // Uses the bundled root layout and view-stub resources. Mask 4096 is 0x1000, a bit the
      // masked constructor does not read, so every given id is kept and only the video editor slot
      // is null.
      DEFAULT = new LayoutConfiguration(
         LayoutResources.rootLayout,
         ViewIdResources.carouselViewStub,
         ViewIdResources.touchViewStub,
         ViewIdResources.loadingOverlayViewStub,
         ViewIdResources.hintViewStub,
         ViewIdResources.tooltipViewStub,
         ViewIdResources.carouselTooltipViewStub,
         ViewIdResources.debugViewStub,
         ViewIdResources.slugViewStub,
         ViewIdResources.confidentialViewStub,
         ViewIdResources.upcomingViewStub,
         ViewIdResources.explorerHintViewStub,
         ViewIdResources.defaultAboveCarouselWidgetsViewStub,
         ViewIdResources.topLeftViewStub,
         4096
      );
   }
}
