/*
 * Stateless singleton that merges a Pair2 of Margins, taking only the top edge from the second.
 */
package com.belrorix.camerakit.internal;

public final class BoundsMerger extends LambdaBase implements Function3 {
   public static final BoundsMerger INSTANCE = new BoundsMerger();

   public BoundsMerger() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Pair2 pair = (Pair2)value;
      Margins base = (Margins)pair.first;
      Margins update = (Margins)pair.second;
      Margins result;
      // Reference check against the UNSET sentinel: an unset update leaves base as it is, top
      // included.
      if(update != Margins.UNSET) {
         result = new Margins(base.left, update.top, base.right, base.bottom);
      } else {
         result = base;
      }

      return result;
   }
}
