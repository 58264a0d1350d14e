/*
 * Converts strings to and from bytes with percent escapes. encode produces UTF-8 bytes and
 * rewrites each control byte, each byte from 0x7e up (non-ASCII bytes are negative as signed
 * bytes) and each '%' as "%XX". decode turns "%XX" sequences back into bytes and reads the result
 * as UTF-8. Both methods return their input unchanged when nothing needs converting.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Percent-encoding codec, which converts all bytes that are not in the printable ASCII range, and '%' itself,
 * into percent-encoded ASCII symbols.
 */
public final class PercentEncoding implements ObjectCodec {

    /**
     * Uppercase digits, so encoded escapes read as "%C3", never "%c3".
     */
    public static final byte[] HEX_DIGITS = {
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F'
    };

    @Override
    public final Object decode(byte[] bytes) {
        for (int index = 0; index < bytes.length; index++) {
            // The '%' test requires two bytes after it, so a trailing "%" or "%4" never triggers
            // decoding.
            if (bytes[index] < 0x20 || bytes[index] >= 0x7e || bytes[index] == '%' && index + 2 < bytes.length) {
                ByteBuffer output = ByteBuffer.allocate(bytes.length);
                for (int i = 0; i < bytes.length; i++) {
                    // Same bounds check as above, so a '%' near the end is copied literally.
                    if (bytes[i] == '%' && i + 2 < bytes.length) {
                        try {
                            output.put((byte) Integer.parseInt(
                                    new String(bytes, i + 1, 2, CharsetHolder.ASCII), 16));
                            // Continue right after the "XX" hexadecimal number.
                            i = i + 2;
                        } catch (NumberFormatException e) {
                            // Invalid hex such as "%zz" keeps the '%', and the following bytes are
                            // copied as ordinary bytes on later iterations.
                            output.put(bytes[i]);
                        }
                    } else {
                        output.put(bytes[i]);
                    }
                }
                // The output never grows past the input length, because each "%XX" shrinks to one
                // byte; position marks the used part.
                return new String(output.array(), 0, output.position(), CharsetHolder.UTF_8);
            }
        }
        // Fast path with no escapes or control bytes: each byte becomes one char with a zero high
        // byte.
        return new String(bytes, 0);
    }

    @Override
    public final byte[] encode(Serializable object) {
        // Assumes the object is a String; any other type throws ClassCastException.
        byte[] bytes = ((String) object).getBytes(CharsetHolder.UTF_8);
        for (int index = 0; index < bytes.length; index++) {
            // Searches for the first byte needing an escape; if none is found, the UTF-8 bytes are
            // returned as they are.
            if (bytes[index] < 0x20 || bytes[index] >= 0x7e || bytes[index] == '%') {
                // Allocate the output array for up to max "%XX" escaped-symbols.
                byte[] output = new byte[index + (bytes.length - index) * 3];
                // Copies the clean prefix in one step. For "a%b", index is 1, the buffer holds
                // 1+2*3 = 7 bytes and the result is "a%25b", 5 bytes.
                if (index != 0) {
                    System.arraycopy(bytes, 0, output, 0, index);
                }
                int o = index;
                for (int i = index; i < bytes.length; i++) {
                    if (bytes[i] < 0x20 || bytes[i] >= 0x7e || bytes[i] == '%') {
                        output[o] = '%';
                        // Masking after the shift strips sign extension: the byte 0xC3 (-61) gives
                        // 0xC and 0x3, producing "%C3".
                        output[o + 1] = HEX_DIGITS[(bytes[i] >> 4) & 0xf];
                        output[o + 2] = HEX_DIGITS[bytes[i] & 0xf];
                        o = o + 3;
                    } else {
                        output[o] = bytes[i];
                        o++;
                    }
                }
                // Trims the worst-case buffer to the o bytes actually written.
                bytes = Arrays.copyOf(output, o);
                break;
            }
        }
        return bytes;
    }
}
