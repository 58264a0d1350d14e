/*
 * Thread factory that uses its own AtomicLong value as the counter. With the prefix "worker",
 * successive threads are named worker-1, worker-2 and so on, because incrementAndGet starts from
 * 0. useCustomThread chooses a NamedThread over a plain Thread.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An AtomicLong-based thread factory that creates daemon threads with a given priority and name plus
 * an incrementing identifier of the form -number appended.
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {

    public final String namePrefix;
    public final int priority;
    public final boolean useCustomThread;

    public NamedThreadFactory(int priority, String namePrefix, boolean useCustomThread) {
        super();
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.useCustomThread = useCustomThread;
    }

    /**
     * Defaults to normal priority and plain Thread instances.
     */
    public NamedThreadFactory(String namePrefix) {
        this(Thread.NORM_PRIORITY, namePrefix, false);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = new StringBuilder(namePrefix).append('-').append(incrementAndGet()).toString();
        Thread t;
        if (useCustomThread) {
            t = new NamedThread(name, runnable);
        } else {
            t = new Thread(runnable, name);
        }
        // Priority is applied after construction; setPriority throws IllegalArgumentException for
        // values outside 1 to 10.
        t.setPriority(priority);
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + namePrefix + "]";
    }
}
