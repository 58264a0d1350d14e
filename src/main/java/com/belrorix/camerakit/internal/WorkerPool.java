/*
 * Fixed-size pool of executors, all created eagerly in the constructor from one shared thread
 * factory; nextWorker starts at 0.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;

public final class WorkerPool {
    public long nextWorker;
    public final int size;
    public final ThreadFactoryExecutor[] workers;

    public WorkerPool(int i, ThreadFactory threadFactory) {
        size = i;
        // A negative size throws NegativeArraySizeException, and a size of zero gives an empty
        // pool.
        workers = new ThreadFactoryExecutor[i];
        for (int index = 0; index < i; index++) {
            workers[index] = new ThreadFactoryExecutor(threadFactory);
        }
    }
}
