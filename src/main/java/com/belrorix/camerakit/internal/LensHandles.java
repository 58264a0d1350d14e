/*
 * Pairs a lens transport with its lens configuration as two fixed references.
 */
package com.belrorix.camerakit.internal;

public final class LensHandles {
    public final LensConfig config;
    public final Transport transport;

    public LensHandles(Transport transport, LensConfig config) {
        this.transport = transport;
        this.config = config;
    }
}
