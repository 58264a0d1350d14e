/*
 * Wraps a byte array so it can serve as a hash key compared by content rather than by identity.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class ByteArrayKey {
   public final byte[] bytes;

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if(this == other) {
         result = true;
      } else {
         if(other != null && ByteArrayKey.class == other.getClass()) {
            ByteArrayKey key = (ByteArrayKey)other;
            return Arrays.equals(this.bytes, key.bytes);
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Content hash folded as (h + 31) * 961; e.g. bytes {1} hash to 32, giving 63 * 961 = 60543.
      return (Arrays.hashCode(this.bytes) + 31) * 961;
   }

   public ByteArrayKey(byte[] bytes) {
      this.bytes = bytes;
   }
}
