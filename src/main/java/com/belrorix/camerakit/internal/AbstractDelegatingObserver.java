/*
 * Abstract base that holds a downstream observer, a task queue and two volatile flags, cancelled
 * and done, which subclasses read and set across threads.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDelegatingObserver extends ReferenceCounted implements ResultObserver2 {
    public volatile boolean cancelled;
    public volatile boolean done;
    public final ResultObserver2 downstream;
    public final TaskQueue scheduler;

    public AbstractDelegatingObserver(SerializedResultObserver actual, LinkedTaskQueue scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
    }
}
