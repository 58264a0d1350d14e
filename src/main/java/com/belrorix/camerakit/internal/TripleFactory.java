package com.belrorix.camerakit.internal;

/**
 * Stateless, so INSTANCE can be shared. Arguments land in the Triple in call order.
 */
public final class TripleFactory implements TriFunction {
   public static final TripleFactory INSTANCE = new TripleFactory();

   @Override
   public final Object apply(Object a, Object b, Object c) {
      return new Triple(a, b, c);
   }
}
