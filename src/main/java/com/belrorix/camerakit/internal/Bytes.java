/*
 * Packs a 32-bit int into four bytes at a given array offset, or unpacks it, in big-endian (high
 * byte first) or little-endian (low byte first) order.
 */
package com.belrorix.camerakit.internal;

public abstract class Bytes {
  public static void writeIntBigEndian(byte[] bArr, int i, int i2) {
    bArr[i2] = (byte) (i >>> 24);
    bArr[i2 + 1] = (byte) (i >>> 16);
    bArr[i2 + 2] = (byte) (i >>> 8);
    bArr[i2 + 3] = (byte) i;
  }

  public static void readIntsBigEndian(byte[] bArr, int[] iArr) {
    int i = 0;
    for (int i2 = 0; i2 < iArr.length; i2++) {
      // Reading starts at index 0 whatever the array length, so bArr needs at least 4 bytes per
      // slot. Example: bytes 00 00 01 02 give 258.
      iArr[i2] = bArr[i] << 24 | (bArr[i + 1] & 255) << 16 | (bArr[i + 2] & 255) << 8 | (bArr[i + 3] & 255);
      i += 4;
    }
  }

  public static void writeIntLittleEndian(byte[] bArr, int i, int i2) {
    bArr[i2] = (byte) i;
    bArr[i2 + 1] = (byte) (i >>> 8);
    bArr[i2 + 2] = (byte) (i >>> 16);
    bArr[i2 + 3] = (byte) (i >>> 24);
  }

  public static int readIntLittleEndian(byte[] bArr, int i) {
    return (bArr[i + 3] << 24) | (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16);
  }
}
