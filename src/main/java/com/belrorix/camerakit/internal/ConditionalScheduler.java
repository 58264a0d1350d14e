/*
 * Scheduler wrapper whose direct scheduling is switched by a boolean supplier. When the supplier
 * yields true, tasks go through the normal scheduleDirect path; otherwise they run synchronously
 * on the calling thread and an already-disposed handle is returned. Workers always come from the
 * delegate, wrapped in a ConditionalWorker that receives the same supplier and a new
 * WorkerTracker.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalScheduler extends DisposableHolder {
    public final DisposableHolder delegate;
    public final NetworkReachabilityProvider useDirectScheduling;

    public ConditionalScheduler(DisposableHolder disposableHolder, NetworkReachabilityProvider networkReachabilityProvider) {
        super();
        NullChecks.checkNotNullParameter(disposableHolder, "scheduler");
        this.delegate = disposableHolder;
        this.useDirectScheduling = networkReachabilityProvider;
    }

    @Override
    public final SchedulerWorker createWorker() {
        NetworkReachabilityProvider networkReachabilityProvider = this.useDirectScheduling;
        // Every worker wraps a new delegate worker, so workers share no state except the supplier.
        SchedulerWorker schedulerCreateWorker = this.delegate.createWorker();
        NullChecks.checkNotNullExpressionValue(schedulerCreateWorker, "scheduler.createWorker()");
        SchedulerHooks.INSTANCE.getClass();
        WorkerTracker workerTracker = new WorkerTracker();
        return new ConditionalWorker(networkReachabilityProvider, schedulerCreateWorker, workerTracker);
    }

    @Override
    public final DisposableHandle scheduleDirect(Runnable runnable) {
        NullChecks.checkNotNullParameter(runnable, "run");
        DisposableHandle disposableScheduleDirect;
        String str;
        // The flag is read on every call, so it can change between tasks; unboxing throws
        // NullPointerException if the supplier returns null.
        if (((Boolean) this.useDirectScheduling.get()).booleanValue()) {
            disposableScheduleDirect = super.scheduleDirect(runnable);
            // These strings serve only as the label for the null check below.
            str = "{\n            super.scheduleDirect(run)\n        }";
        } else {
            // Runs the task right away on the calling thread
            SchedulerHooks.INSTANCE.getClass();
            RunHooks.onRunStart(runnable).run();
            // The task has already finished at this point, so a disposed handle tells callers
            // there is nothing left to cancel.
            disposableScheduleDirect = DisposedSingleton.INSTANCE;
            str = "{\n            Schedulers\u2026duleDirect(run)\n        }";
        }
        NullChecks.checkNotNullExpressionValue(disposableScheduleDirect, str);
        return disposableScheduleDirect;
    }
}
