/*
 * A Task that, when run, calls Work.onScheduled with the work and the token captured at
 * construction.
 */
package com.belrorix.camerakit.internal;

public final class ScheduledInvokeTask implements Task {

    public final Work work;

    public final long token;

    public ScheduledInvokeTask(Work work, long token) {
        this.work = work;
        this.token = token;
    }

    @Override
    public final void run() {
        Work.onScheduled(this.work, this.token);
    }
}
