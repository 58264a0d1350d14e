/*
 * Chainable writer of single bytes or byte ranges, finished by build into a ByteArrayValue.
 */
package com.belrorix.camerakit.internal;

public interface ByteSink {
    ByteArrayValue build();

    ByteSink writeByte(byte value);

    ByteSink writeBytes(byte[] bytes, int offset, int length);
}
