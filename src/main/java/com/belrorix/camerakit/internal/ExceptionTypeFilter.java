package com.belrorix.camerakit.internal;

/**
 * Predicate singleton that passes only AbstractSessionBase instances; null and any other type
 * fail.
 */
public final class ExceptionTypeFilter implements Predicate {
   public static final ExceptionTypeFilter INSTANCE = new ExceptionTypeFilter();

   @Override
   public final boolean test(Object value) {
      return value instanceof AbstractSessionBase;
   }
}
