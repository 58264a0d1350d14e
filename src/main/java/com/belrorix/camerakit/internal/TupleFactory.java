/*
 * Shared BiFunction that pairs two values as a Pair2, first value first.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.BiFunction;

public final class TupleFactory implements BiFunction {
   public static final TupleFactory INSTANCE = new TupleFactory();

   @Override
   public final Object apply(Object first, Object second) {
      return new Pair2(first, second);
   }
}
