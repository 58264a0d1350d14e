/*
 * Item filter whose accepts returns false for every value; shared through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class RejectAllFilter implements ItemFilter {
   public static final RejectAllFilter INSTANCE = new RejectAllFilter();

   @Override
   public final boolean accepts(Object value) {
      return false;
   }
}
