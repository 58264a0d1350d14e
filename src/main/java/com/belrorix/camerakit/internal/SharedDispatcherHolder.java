/*
 * Holds one process-wide SharedDispatcher; volatile makes a newly set instance visible to all
 * threads.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedDispatcherHolder {
    public static volatile SharedDispatcher instance;
}
