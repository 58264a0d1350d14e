package com.belrorix.camerakit.internal;

import pool.ObjectPool;

/**
 * Holds a shared {@link ObjectPool} instance.
 */
public abstract class SharedPoolHolder {

    /**
     * One pool is created at class load and shared by all users.
     */
    public static final ObjectPool DEFAULT_POOL = new ObjectPool(4);

}
