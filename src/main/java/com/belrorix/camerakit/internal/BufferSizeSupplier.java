/*
 * Supplies a new ArrayBuffer on each create call, with capacity 320 when the writer reports
 * timestamps and 10 otherwise.
 */
package com.belrorix.camerakit.internal;

public final class BufferSizeSupplier extends LambdaBase implements NetworkReachabilityProvider {

    public final MediaTrackWriter config;

    public BufferSizeSupplier(MediaTrackWriter q) {
        super(0);
        this.config = q;
    }

    @Override
    public final Object create() {
        return this.config.reportTimestamps ? new ArrayBuffer(320) : new ArrayBuffer(10);
    }
}
