/*
 * Reads values bit by bit from a byte array, least significant bit first within each byte. The
 * cursor is a byte position plus a bit offset from 0 to 7. Each read takes bits starting at the
 * cursor and then moves the cursor forward through advance, which checks that it stays within the
 * array.
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Preconditions;

public final class BitReader {
    public final byte[] data;
    public int bitOffset;
    public final int limit;
    public int bytePosition;

    public BitReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public final boolean readBoolean() {
        int lowerInt = (this.data[this.bytePosition] & 0xff) >> this.bitOffset;
        boolean z = (lowerInt & 1) == 1;
        advance(1);
        return z;
    }

    /**
     * Splits the step into whole bytes and leftover bits, and carries into the next byte when the
     * offset passes 7. Example: offset 6, advance(3) gives 0 bytes and offset 9, so the position
     * moves up one and the offset becomes 1. The position may equal limit only with offset 0,
     * which is exactly the end of the data.
     */
    public final void advance(int i) {
        int bytesToAdvance = i / 8;
        this.bytePosition += bytesToAdvance;
        this.bitOffset += i - (bytesToAdvance * 8);
        if (this.bitOffset > 7) {
            this.bytePosition++;
            this.bitOffset -= 8;
        }
        int position = this.bytePosition;
        Preconditions.checkState(position >= 0 && (position < this.limit || (position == this.limit && this.bitOffset == 0)));
    }

    /**
     * Takes the rest of the current byte first, then ORs each following byte in above the bits
     * already read, and finally masks to i bits. Example: bitOffset 3 and i = 7 take 5 bits from
     * the first byte, then the next byte shifted left by 5, and keep the low 7 bits.
     */
    public final int readBits(int i) {
        int result = 0;
        int bytePosition = this.bytePosition;
        int inByteBitOffset = 8 - this.bitOffset;
        int bitsRead = i < inByteBitOffset ? i : inByteBitOffset;
        byte b = this.data[bytePosition];
        bytePosition++;
        result = (((b & 0xff) >> this.bitOffset) & (255 >> (8 - bitsRead))) | result;
        while (bitsRead < i) {
            result |= (this.data[bytePosition] & 0xff) << bitsRead;
            bitsRead += 8;
            bytePosition++;
        }
        advance(i);
        return result & (-1 >>> (32 - i));
    }
}
