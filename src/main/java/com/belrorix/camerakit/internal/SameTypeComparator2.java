/*
 * Shared stateless comparator that compares two states by their runtime Kotlin class and ignores
 * their contents.
 */
package com.belrorix.camerakit.internal;

public final class SameTypeComparator2 extends LambdaBase implements BinaryFunction {
   public static final SameTypeComparator2 INSTANCE = new SameTypeComparator2();

   // Two states count as equal when they are of the same class.
   @Override
   public final Object invoke(Object first, Object second) {
      AbstractDefaultBase2 state1 = (AbstractDefaultBase2) first;
      AbstractDefaultBase2 state2 = (AbstractDefaultBase2) second;
      // Only a DefaultBase is accepted as the first state, and any other first state throws
      // IllegalEventException. The second state is only cast, never type-checked.
      if (state1 instanceof DefaultBase) {
         return Intrinsics2.areEqual(Reflection.getOrCreateKotlinClass(state1.getClass()), Reflection.getOrCreateKotlinClass(state2.getClass()));
      } else {
         throw new IllegalEventException();
      }
   }

   public SameTypeComparator2() {
      super(2);
   }
}
