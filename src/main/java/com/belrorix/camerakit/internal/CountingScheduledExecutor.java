/*
 * A SchedulerBase on the given thread factory that adds a public taskCount field starting at zero.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ThreadFactory;

public final class CountingScheduledExecutor extends SchedulerBase {
    public long taskCount = 0;

    public CountingScheduledExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
