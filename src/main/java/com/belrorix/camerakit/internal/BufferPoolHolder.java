/*
 * Holds one shared BoundedCache in a static field, constructed with the argument 16.
 */
package com.belrorix.camerakit.internal;

import cache.BoundedCache;

public abstract class BufferPoolHolder {
    public static final BoundedCache CACHE = new BoundedCache(16);
}
