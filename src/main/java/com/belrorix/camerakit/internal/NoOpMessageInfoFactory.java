package com.belrorix.camerakit.internal;

/**
 * Implementation of {@link MessageInfoProvider} that supports no message type.
 */
public final class NoOpMessageInfoFactory implements MessageInfoProvider {

    /**
     * Every message type is reported as unsupported, so messageInfoFor is never expected to be
     * reached.
     */
    @Override
    public final boolean isSupported(Class clazz) {
        return false;
    }

    @Override
    public final MessageLayoutInfo messageInfoFor(Class messageType) {
        throw new IllegalStateException("This should never be called.");
    }
}
