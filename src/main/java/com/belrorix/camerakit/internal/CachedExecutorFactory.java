/*
 * Creates a new cached thread pool, with threads named from the "grpc-okhttp-%d" pattern, on each
 * getValue, and shuts down a pool handed to setValue.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CachedExecutorFactory implements ValueHolder6 {
    @Override
    public final Object getValue() {
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
    }

    @Override
    public final void setValue(Object obj) {
        ((ExecutorService) ((Executor) obj)).shutdown();
    }
}
