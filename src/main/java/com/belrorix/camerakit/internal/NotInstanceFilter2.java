/*
 * Stateless predicate that passes every LensOutput except LensLogs, boxing the answer as a
 * Boolean.
 */
package com.belrorix.camerakit.internal;

public final class NotInstanceFilter2 extends LambdaBase implements Function3 {
   public static final NotInstanceFilter2 INSTANCE = new NotInstanceFilter2();

   public NotInstanceFilter2() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      LensOutput output = (LensOutput)value;
      boolean result = false;
      boolean notLogs;
      // instanceof is false for null, so a null value also passes as true.
      if(!(output instanceof LensLogs)) {
         notLogs = true;
      } else {
         notLogs = false;
      }

      if(notLogs) {
         result = true;
      }

      return Boolean.valueOf(result);
   }
}
