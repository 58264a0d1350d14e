package com.belrorix.camerakit.internal;

/**
 * Pairs a host stream with a consumer behind two accessors.
 */
public interface HostComponent {
    Observable2 getHost();
    Consumer2 getConsumer();
}
