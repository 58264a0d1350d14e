/*
 * Predicate that creates a packet from the given source and one from the reference source,
 * compares them with Checks.areEqual, and returns the Boolean result.
 */
package com.belrorix.camerakit.internal;

public final class SameCameraPredicate extends LambdaBase implements ValueFunction {
   public final AbstractPacketSource reference;

   public SameCameraPredicate(AbstractPacketSource reference) {
      super(1);
      this.reference = reference;
   }

   @Override
   public final Object apply(Object value) {
      AbstractPacketSource source = (AbstractPacketSource)value;
      Checks.checkNotNullParameter(source, "");
      return Checks.areEqual(source.createPacket(), this.reference.createPacket());
   }
}
