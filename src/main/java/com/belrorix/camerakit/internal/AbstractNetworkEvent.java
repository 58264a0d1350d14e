package com.belrorix.camerakit.internal;

/**
 * Abstract base that adds nothing to GeneratedMessageLite.
 */
public abstract class AbstractNetworkEvent extends GeneratedMessageLite {
    public AbstractNetworkEvent() {
    }
}
