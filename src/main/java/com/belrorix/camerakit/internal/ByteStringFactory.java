package com.belrorix.camerakit.internal;

import java.util.Arrays;

public abstract class ByteStringFactory {
  public static ByteString copyFrom(byte... data) {
    NullChecks2.checkNotNullParameter(data, "data");
    // Copies the array, so later changes to data never reach the ByteString.
    byte[] copy = Arrays.copyOf(data, data.length);
    NullChecks2.checkNotNullExpressionValue(copy, "java.util.Arrays.copyOf(this, size)");
    return new ByteString(copy);
  }
}
