/*
 * Protobuf parse error thrown when a field tag carries a wire type that is not accepted.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.InvalidProtocolBufferException;

public final class InvalidWireTypeException extends InvalidProtocolBufferException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
