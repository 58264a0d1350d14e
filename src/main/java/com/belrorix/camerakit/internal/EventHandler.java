package com.belrorix.camerakit.internal;

/**
 * Single callback for cache events. CacheSubscribeAction treats them as disposables.
 */
public interface EventHandler {

    void handle(CacheEvent cacheEvent);
}
