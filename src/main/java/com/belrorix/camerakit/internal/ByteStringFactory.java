/*
 * Wraps a defensive copy of the given byte array in an okio ByteString.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public abstract class ByteStringFactory {
  public static ByteString copyFrom(byte... data) {
    Intrinsics.checkNotNullParameter(data, "data");
    // Copying means later writes to the caller's array cannot change the returned ByteString.
    byte[] copy = Arrays.copyOf(data, data.length);
    Intrinsics.checkNotNullExpressionValue(copy, "java.util.Arrays.copyOf(this, size)");
    return new ByteString(copy);
  }
}
