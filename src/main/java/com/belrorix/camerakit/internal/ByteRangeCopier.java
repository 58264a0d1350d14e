/*
 * Copies a slice given a start offset and a length, not an end index: offset 2 and length 3 copy
 * indices 2 to 4 into a new array.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class ByteRangeCopier implements RangeCopier {
    @Override // com.belrorix.camerakit.internal.RangeCopier
    public final byte[] copyRange(byte[] bArr, int i, int i2) {
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }
}
