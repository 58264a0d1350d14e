/*
 * Enumerates exactly two codec roles: DECODER and ENCODER.
 */
package com.belrorix.camerakit.internal;

public enum CodecType {
    DECODER,
    ENCODER;
}
