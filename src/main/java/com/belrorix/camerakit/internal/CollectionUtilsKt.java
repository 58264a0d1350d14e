/*
 * Kotlin-style collection helpers for size estimation, list construction and index overflow
 * errors.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class CollectionUtilsKt extends ArrayUtilsKt {
   public static final int collectionSizeOrDefault(Iterable iterable) {
      Checks.checkNotNullParameter(iterable, "<this>");
      // A non-Collection iterable has no cheap size, so 10 is returned as a capacity guess; a List
      // of 3 gives 3.
      return iterable instanceof Collection ? ((Collection)iterable).size() : 10;
   }

   public static final List listOf(Object... elements) {
      Checks.checkNotNullParameter(elements, "elements");
      List list;
      // Zero elements return EmptyLists.INSTANCE. Otherwise Arrays.asList gives a fixed-size view
      // backed by the array, so writes to either one show in the other.
      if (elements.length > 0) {
         list = Arrays.asList(elements);
         Checks.checkNotNullExpressionValue(list, "asList(this)");
      } else {
         list = EmptyLists.INSTANCE;
      }

      return list;
   }

   public static final void throwIndexOverflow() {
      throw new ArithmeticException("Index overflow has happened.");
   }

   public static final List buildList(Object... items) {
      return (List)ArrayUtilsKt2.addAll(new ArrayList(), items);
   }
}
