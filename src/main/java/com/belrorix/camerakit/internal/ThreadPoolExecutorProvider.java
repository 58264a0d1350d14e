/*
 * Provider that builds a new thread pool for network work on every get. The pool is sized by the
 * provider's maxNetworkThreads and uses threads from its factory supplier, named with the stored
 * prefix.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolExecutorProvider extends Lambda implements ValueProvider3 {
    public final DisposableSchedulersProvider schedulersProvider;

    public ThreadPoolExecutorProvider(DisposableSchedulersProvider disposableSchedulersProvider) {
        super(0);
        this.schedulersProvider = disposableSchedulersProvider;
    }

    @Override
    public final Object get() {
        DisposableSchedulersProvider disposableSchedulersProvider = this.schedulersProvider;
        // The thread factory comes from the supplier, using the prefix and the value 10; the
        // executor is labelled UNKNOWN.
        ThreadPoolExecutor namedThreadPoolExecutor = new NamedThreadPoolExecutor(disposableSchedulersProvider.maxNetworkThreads, (ThreadFactory) disposableSchedulersProvider.threadFactorySupplier.create(StringBuilderConcat.concat(new StringBuilder(), this.schedulersProvider.threadNamePrefix, ""), 10), "UNKNOWN");
        namedThreadPoolExecutor.setKeepAliveTime(1L, TimeUnit.MINUTES);
        // Together with the one-minute keep-alive, this lets every idle thread, core threads
        // included, end after a minute without work.
        namedThreadPoolExecutor.allowCoreThreadTimeOut(true);
        return namedThreadPoolExecutor;
    }
}
