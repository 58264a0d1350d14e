/*
 * Packs a single Java value into a big-endian direct ByteBuffer and wraps it in a UserMetadata
 * entry under the given key, together with a matching type tag and its byte length. The type tag
 * is picked first from the runtime class, then a separate branch chain fills the buffer. The
 * buffer is then flipped so its limit equals the bytes written, and that limit becomes the entry's
 * length. Values of unsupported classes get no buffer, so the method returns null for them.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BufferEntryFactory {
    /**
     * Both arguments are checked for null first, so a null key or value fails before any type
     * test.
     */
    public static final UserMetadata createEntry(Object value, String key) {
        Intrinsics2.checkNotNullParameter(key, "key");
        Intrinsics2.checkNotNullParameter(value, "value");
        boolean isString = value instanceof String;
        ValueType2 type;
        // Strings and char arrays are tagged UTF8, byte and int arrays RAW, and Integer, Float and
        // Double get their fixed-width tags; any other class also falls through to RAW here but
        // later gets no buffer.
        if (isString ||
                value instanceof char[]) {
            type = ValueType2.UTF8;
        } else if (value instanceof byte[] ||
                value instanceof int[]) {
            type = ValueType2.RAW;
        } else if (value instanceof Integer) {
            type = ValueType2.INT32;
        } else if (value instanceof Float) {
            type = ValueType2.FLOAT32;
        } else if (value instanceof Double) {
            type = ValueType2.FLOAT64;
        } else {
            type = ValueType2.RAW;
        }

        ByteBuffer buffer;
        if (isString) {
            String str = (String) value;
            // The buffer is sized to the encoded byte count, which can differ from the string's
            // character count.
            byte[] bytes = str.getBytes(TextCharsets.DEFAULT);
            Intrinsics2.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
            Intrinsics2.checkNotNullExpressionValue(byteOrder, "BIG_ENDIAN");
            ByteBuffer allocateDirect = ByteBuffer.allocateDirect(bytes.length);
            allocateDirect.order(byteOrder);
            allocateDirect.put(bytes);
            buffer = allocateDirect;
        } else if (value instanceof char[]) {
            char[] v = (char[]) value;
            ByteOrder byteOrder2 = ByteOrder.BIG_ENDIAN;
            Intrinsics2.checkNotNullExpressionValue(byteOrder2, "BIG_ENDIAN");
            ByteBuffer allocateDirect2 = ByteBuffer.allocateDirect(v.length);
            allocateDirect2.order(byteOrder2);
            // Each char is narrowed to one byte, keeping only its low 8 bits, so the buffer holds
            // exactly one byte per char.
            for (char c : v) {
                allocateDirect2.put((byte) c);
            }
            buffer = allocateDirect2;
        } else if (value instanceof byte[]) {
            byte[] v2 = (byte[]) value;
            ByteOrder byteOrder3 = ByteOrder.BIG_ENDIAN;
            Intrinsics2.checkNotNullExpressionValue(byteOrder3, "BIG_ENDIAN");
            ByteBuffer allocateDirect3 = ByteBuffer.allocateDirect(v2.length);
            allocateDirect3.order(byteOrder3);
            allocateDirect3.put(v2);
            buffer = allocateDirect3;
        } else if (value instanceof int[]) {
            int[] v3 = (int[]) value;
            ByteOrder byteOrder4 = ByteOrder.BIG_ENDIAN;
            Intrinsics2.checkNotNullExpressionValue(byteOrder4, "BIG_ENDIAN");
            // Four bytes per element: for {1, 2} the buffer holds 00 00 00 01 00 00 00 02 and ends
            // with limit 8.
            ByteBuffer allocateDirect4 = ByteBuffer.allocateDirect(v3.length * 4);
            allocateDirect4.order(byteOrder4);
            for (int i : v3) {
                allocateDirect4.putInt(i);
            }
            buffer = allocateDirect4;
        } else if (value instanceof Integer) {
            int intValue = ((Number) value).intValue();
            ByteOrder byteOrder5 = ByteOrder.BIG_ENDIAN;
            Intrinsics2.checkNotNullExpressionValue(byteOrder5, "BIG_ENDIAN");
            // An Integer such as 7 becomes the four bytes 00 00 00 07; Float below takes 4 bytes
            // and Double takes 8.
            ByteBuffer allocateDirect5 = ByteBuffer.allocateDirect(4);
            allocateDirect5.order(byteOrder5);
            allocateDirect5.putInt(intValue);
            buffer = allocateDirect5;
        } else if (value instanceof Float) {
            float floatValue = ((Number) value).floatValue();
            ByteOrder byteOrder6 = ByteOrder.BIG_ENDIAN;
            Intrinsics2.checkNotNullExpressionValue(byteOrder6, "BIG_ENDIAN");
            ByteBuffer allocateDirect6 = ByteBuffer.allocateDirect(4);
            allocateDirect6.order(byteOrder6);
            allocateDirect6.putFloat(floatValue);
            buffer = allocateDirect6;
        } else if (value instanceof Double) {
            double doubleValue = ((Number) value).doubleValue();
            ByteOrder byteOrder7 = ByteOrder.BIG_ENDIAN;
            Intrinsics2.checkNotNullExpressionValue(byteOrder7, "BIG_ENDIAN");
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(8);
            byteBuffer.order(byteOrder7);
            byteBuffer.putDouble(doubleValue);
            buffer = byteBuffer;
        } else {
            // A Long, Short or any other unsupported value lands here, which leads to the null
            // return at the end.
            buffer = null;
        }

        // Flipping sets position back to 0 and limit to the number of bytes put, so readers see
        // exactly the written data.
        if (buffer != null) {
            ((Buffer) buffer).flip();
        }

        if (buffer != null) {
            Intrinsics2.checkNotNullParameter(type, "type");
            // Since the buffer was just flipped, the limit is the payload length, for example 8
            // for a Double.
            int limit = buffer.limit();
            return
            new UserMetadata(key, type, buffer, limit);
        }

        return null;
    }
}
