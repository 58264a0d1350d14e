/*
 * Turns a list of sponsored lens items into one SponsoredLensesUpdated event.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class SponsoredLensMapper extends LambdaBase implements Function3 {
   public static final SponsoredLensMapper INSTANCE = new SponsoredLensMapper();

   public SponsoredLensMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      List sponsoredLensList = (List)value;
      NullChecks2.checkExpressionNotNull(sponsoredLensList, "sponsoredLensList");
      // Sized to the input, and filled in the same order; an empty list yields an update with an
      // empty list.
      ArrayList lensInfos = new ArrayList<>(sponsoredLensList.size());
      for (Item item : (List<Item>)sponsoredLensList) {
         // Only the id, title and snap info are carried over from each item.
         lensInfos.add(new SponsoredLensInfo(item.lensId, item.lensTitle, item.snapInfo));
      }

      return new SponsoredLensesUpdated(lensInfos);
   }
}
