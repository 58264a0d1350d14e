/*
 * Contract for turning a Serializable object into bytes and turning bytes back into an object.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public interface ObjectCodec {
    byte[] serialize(Serializable object);
    Object deserialize(byte[] bytes);
}
