/*
 * Resource holder for a cached thread pool whose threads are named from the
 * grpc-default-executor-%d pattern. getValue creates a new pool on each call, and setValue
 * releases a pool by shutting it down.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CachedThreadPoolFactory implements ValueHolder6 {
    @Override
    public final Object getValue() {
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
    }

    /**
     * The cast fails with ClassCastException if the object is not an ExecutorService.
     */
    @Override
    public final void setValue(Object obj) {
        ((ExecutorService) ((Executor) obj)).shutdown();
    }

    @Override
    public final String toString() {
        return "grpc-default-executor";
    }
}
