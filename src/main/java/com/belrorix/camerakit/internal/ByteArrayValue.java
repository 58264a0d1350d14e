/*
 * Serializable Value that wraps a non-null byte array and compares it with another such value byte
 * by byte.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class ByteArrayValue extends Value implements Serializable {
   public final byte[] bytes;

   public ByteArrayValue(byte[] bytes) {
      this.bytes = (byte[])Preconditions.checkNotNull(bytes);
   }

   @Override
   public final boolean equalsBytes(Value other) {
      // The cast throws ClassCastException if the other value is not a ByteArrayValue.
      ByteArrayValue that = (ByteArrayValue) other;
      // Arrays of different lengths return false before the loop runs, so the loop never reads
      // past either array.
      if (this.bytes.length != that.bytes.length) {
         return false;
      }

      // Compares every byte without short-circuiting.
      boolean areEqual = true;
      for(int i = 0; i < this.bytes.length; ++i) {
         areEqual &= this.bytes[i] == that.bytes[i];
      }

      return areEqual;
   }
}
