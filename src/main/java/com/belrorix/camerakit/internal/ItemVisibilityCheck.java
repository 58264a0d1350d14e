/*
 * Maps a CarouselVisibility to true when items are hidden, whether all of them or all but the
 * selected one, and to false when all are visible.
 */
package com.belrorix.camerakit.internal;

public final class ItemVisibilityCheck extends LambdaBase implements UnaryFunction {
   public static final ItemVisibilityCheck INSTANCE = new ItemVisibilityCheck();

   @Override
   public final Object apply(Object value) {
      CarouselVisibility visibility = (CarouselVisibility) value;
      Intrinsics2.checkNotNullExpressionValue(visibility, "it");
      switch (visibility) {
         case ALL_ITEMS_VISIBLE:
            return false;
         case SELECTED_ITEM_VISIBLE:
         case ALL_ITEMS_HIDDEN:
            return true;
         default:
            // Any other constant throws IllegalEventException, so a new visibility value needs a
            // case here.
            throw new IllegalEventException();
      }
   }

   public ItemVisibilityCheck() {
      super(1);
   }
}
