/*
 * Ordered multimap of metadata kept in one flat array: slot 2i holds a key's name bytes, slot 2i+1
 * holds its serialized value, and b counts the pairs. c appends a pair and grows the array when
 * needed. d returns the value added last for a key. b removes every pair for a key by compacting
 * in place. toString prints each pair as name=value and renders values whose names end in -bin
 * through the binary encoding e.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.logging.Logger;

public final class Metadata {

   private static final boolean assertionsOff = true;
   public static final Logger c = Logger.getLogger(Metadata.class.getName());
   public static final DefaultMarshaller d = new DefaultMarshaller();
   public static final StandardBinaryEncoding e;
   /**
    * Number of stored pairs; a() doubles it to give the number of used slots.
    */
   public int b;
   /**
    * Flat storage that may arrive as a byte[][] through the varargs constructor, which is why b
    * copies it into a plain Object[] before writing values back.
    */
   public Object[] a;

   static {
      StandardBinaryEncoding base = BinaryEncoding.DEFAULT;
      BinaryEncoding encoding = base;
      // If the default encoding has padding, an instance over the same alphabet is used instead;
      // otherwise the default itself is used.
      e = (StandardBinaryEncoding) (encoding.padding != null ? base.newInstance(encoding.alphabet) : encoding);
   }

    public final void b(MetadataKey key) {
        if (this.b == 0) {
            return;
        }
        // kept is the write position: surviving pairs shift left over removed ones and keep their
        // order. Example: pairs [k, x, k] with k removed leave [x] and kept = 1.
        int kept = 0;
        for (int i = 0; i < this.b; i++) {
            int nameIndex = i * 2;
            if (!Arrays.equals(key.nameBytes, (byte[]) this.a[nameIndex])) {
                Object[] entries = this.a;
                byte[] name = (byte[]) entries[nameIndex];
                entries[kept * 2] = name;
                Object value = entries[nameIndex + 1];
                if (entries instanceof byte[][]) {
                    Object[] copy = new Object[entries.length];
                    if (this.b != 0) {
                        // This copy happens at most once per call, because afterwards a is an
                        // Object[] and no longer a byte[][].
                        System.arraycopy(entries, 0, copy, 0, a());
                    }
                    this.a = copy;
                }
                this.a[kept * 2 + 1] = value;
                kept++;
            }
        }
        // Clears the freed tail so the removed arrays can be garbage collected, then sets the new
        // pair count.
        Arrays.fill(this.a, kept * 2, a(), null);
        this.b = kept;
    }

    public final void c(MetadataKey key, Serializable value) {
        Preconditions3.checkNotNull(key, "key");
        Preconditions3.checkNotNull(value, "value");
        // Reallocates when no slots are used or every slot is full, to double the used slots with
        // a minimum of 8. Example: 4 pairs in 8 slots grow to 16 slots, and an empty map always
        // gets a new array of 8.
        if (a() == 0 || a() == (this.a != null ? this.a.length : 0)) {
            Object[] copy = new Object[Math.max(a() * 2, 8)];
            if (this.b != 0) {
                System.arraycopy(this.a, 0, copy, 0, a());
            }
            this.a = copy;
        }
        int index = this.b * 2;
        this.a[index] = key.nameBytes;
        // The value is serialized through its key when it is inserted, so stored values are byte
        // arrays.
        byte[] serialized = key.toBytes(value);
        this.a[index + 1] = serialized;
        this.b++;
    }

    public final Object d(MetadataKey key) {
        // Scans backwards so the value added last for a repeated key wins; returns null when the
        // key is absent.
        for (int i = this.b - 1; i >= 0; i--) {
            if (Arrays.equals(key.nameBytes, (byte[]) this.a[i * 2])) {
                Object value = this.a[i * 2 + 1];
                if (!(value instanceof byte[])) {
                    PromoFaceItem.invisibleImageButtonShowFriendsWithAppWarnike(value);
                    throw null;
                }
                return key.parseBytes((byte[]) value);
            }
        }
        return null;
    }

   public Metadata(int size, byte[]... keyValues) {
      this(size, (Object[])keyValues);
   }

   /**
    * Keeps keyValues as given, without a copy, and treats size as the pair count, so the array
    * must hold at least 2 * size entries.
    */
   public Metadata(int size, Object[] keyValues) {
      // assertionsOff is true, so the odd-length check never runs.
      if (!assertionsOff && (keyValues.length & 1) != 0) {
         throw new AssertionError("Odd number of key-value pairs " + keyValues.length);
      } else {
         this.b = size;
         this.a = keyValues;
      }
   }

   public Metadata() {}

   public final int a() {
      return b * 2;
   }

   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder("Metadata(");
      for (int i = 0; i < this.b; i++) {
         if (i != 0) {
            stringBuilder.append(',');
         }
         Charset charset = TextCharsets.CHARSET;
         // Names are decoded with TextCharsets.CHARSET.
         String name = new String((byte[]) this.a[i * 2], charset);
         stringBuilder.append(name);
         stringBuilder.append('=');
         String str;
         Object value = this.a[i * 2 + 1];
         if (!(value instanceof byte[])) {
            PromoFaceItem.invisibleImageButtonShowFriendsWithAppWarnike(value);
            throw null;
         }
         // A name ending in -bin marks a binary value, which is printed through encoding e; every
         // other value is decoded as text with the same charset.
         if (name.endsWith("-bin")) {
            BinaryEncoding encoding = e;
            str = encoding.encode((byte[]) value);
         } else {
            str = new String((byte[]) value, charset);
         }
         stringBuilder.append(str);
      }
      return stringBuilder.append(')').toString();
   }
}
