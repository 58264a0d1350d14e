/*
 * Reads a variable-length integer whose first byte's highest set bit gives the total byte count:
 * 0x80 means 1 byte, 0x40 means 2, down to 0x01 for 8. The first byte and its length are kept in
 * the buffer and fields, and state 1 records that they are known. If reading the remaining bytes
 * throws, state stays 1 and the next call skips the first byte and retries the rest.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class VarintDecoder {
    public static final long[] VARINT_MASKS;
    public final byte[] buffer;
    public int length;
    public int state;

    static {
        VARINT_MASKS = new long[] {0x80L, 0x40L, 0x20L, 0x10L, 0x8L, 0x4L, 0x2L, 0x1L};
    }

    public VarintDecoder() {
        this.buffer = new byte[8];
    }

    public final long readVarint(final ScopedMarker2 scopedMarker2, final boolean endAllowed, final boolean stripMask, final int maxLength) throws IOException {
        if (this.state == 0) {
            if (!((MediaDataInput)scopedMarker2).readFully(this.buffer, 0, 1, endAllowed)) {
                // -1 signals that readFully returned false for the first byte.
                return -1L;
            }
            final int n2 = this.buffer[0] & 0xFF;
            int i = 0;
            int j;
            while (true) {
                final long[] masks = VarintDecoder.VARINT_MASKS;
                if (i >= 8) {
                    j = -1;
                    break;
                }
                // Scans from the top bit: first byte 0x3A has 0x20 as its highest set bit, so i is
                // 2 and the length is 3.
                if ((masks[i] & (long)n2) != 0x0L) {
                    j = i + 1;
                    break;
                }
                ++i;
            }
            this.length = j;
            if (j == -1) {
                // A zero first byte has no set bit and cannot encode a length.
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        // A value longer than maxLength returns -2 without reading its remaining bytes, which stay
        // unconsumed in the input.
        if (this.length > maxLength) {
            this.state = 0;
            return -2L;
        }
        if (this.length != 1) {
            ((MediaDataInput)scopedMarker2).readFully(this.buffer, 1, this.length - 1, false);
        }
        this.state = 0;
        final byte[] buffer = this.buffer;
        final int length = this.length;
        long n3 = (long)(buffer[0] & 0xFF);
        if (stripMask) {
            // With stripMask the length marker bit is cleared: 0x3A with length 3 becomes 0x1A
            // before the next two bytes are shifted in.
            n3 &= ~VarintDecoder.VARINT_MASKS[length - 1];
        }
        for (int k = 1; k < length; ++k) {
            // Remaining bytes are appended big-endian, eight bits each.
            n3 = (n3 << 8) | (long)(buffer[k] & 0xFF);
        }
        return n3;
    }
}
