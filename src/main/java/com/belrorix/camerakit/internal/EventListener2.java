package com.belrorix.camerakit.internal;

/**
 * Receives one CancellableSignal event per call.
 */
public interface EventListener2 {
    void onEvent(CancellableSignal event);
}
