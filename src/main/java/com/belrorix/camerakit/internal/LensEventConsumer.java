package com.belrorix.camerakit.internal;

/**
 * Narrows Consumer2 as a type; it adds no methods.
 */
public interface LensEventConsumer extends Consumer2 {
}
