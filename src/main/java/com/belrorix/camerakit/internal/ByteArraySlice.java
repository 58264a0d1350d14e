/*
 * Byte-string view over part of a shared array, starting at offset and running for length bytes.
 * The range is bounds-checked once in the constructor. byteAt checks each index, while
 * unsafeByteAt and copyTo index the array directly.
 */
package com.belrorix.camerakit.internal;

public final class ByteArraySlice extends ByteStringBase {
    public final int length;
    public final int offset;

    public final int getOffset() {
        return this.offset;
    }

    public final byte byteAt(int i) {
        int size = this.length;
        // The OR is negative exactly when i < 0 or i >= length, so one test covers both bounds;
        // for example, length 4 and i 4 give 4 - 5 = -1.
        if (((size - (i + 1)) | i) >= 0) {
            return this.bytes[this.offset + i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(StringUtil.concatWithInt("Index < 0: ", i));
        }
        throw new ArrayIndexOutOfBoundsException("Index > length: " + i + ", " + size);
    }

    public final byte unsafeByteAt(int i) {
        return this.bytes[this.offset + i];
    }

    public final int size() {
        return this.length;
    }

    public ByteArraySlice(byte[] bArr, int i, int i2) {
        super(bArr);
        Checks.checkBounds(i, i + i2, bArr.length);
        this.offset = i;
        this.length = i2;
    }

    public final void copyTo(int i, byte[] bArr) {
        // Copies the first i bytes of the slice to the start of bArr.
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }
}
