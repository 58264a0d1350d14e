/*
 * Holds a replaceable StreamHandle and reports a position as a long.
 */
package com.belrorix.camerakit.internal;

public interface StreamSource {
    StreamHandle getStream();

    long getPosition();

    void setStream(StreamHandle streamHandle);
}
