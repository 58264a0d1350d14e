package com.belrorix.camerakit.internal;

/**
 * Maps an Observable3 provider to an EventListener3.
 */
public interface Converter {
    EventListener3 map(Observable3 provider);
}
