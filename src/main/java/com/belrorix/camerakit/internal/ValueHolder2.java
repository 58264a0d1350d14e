/*
 * Wraps a value with marked and released flags and a new ListenerFlags. Equality and hash use only
 * the wrapped value, so two holders of equal values are equal whatever their flags. A null value
 * makes equals and hashCode throw.
 */
package com.belrorix.camerakit.internal;

public final class ValueHolder2 {
   public boolean marked;
   public boolean released;
   public final Object value;
   public ListenerFlags flags;

   public ValueHolder2(Object value) {
      this.value = value;
      this.flags = new ListenerFlags();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other != null && ValueHolder2.class == other.getClass() ? this.value.equals(((ValueHolder2)other).value) : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
