package com.belrorix.camerakit.internal;

/**
 * Raised when a message tag carries a wire type that cannot be parsed.
 */
public final class InvalidWireTypeException extends ProtocolMessageException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
