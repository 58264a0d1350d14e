/*
 * Function that appends the held executor to the ArrayDeque passed in and returns the boxed result
 * of add.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExecutorQueueAdder extends Lambda implements Function1 {
    public final ScheduledExecutorService executor;

    public ExecutorQueueAdder(ScheduledExecutorService executor) {
        super(1);
        this.executor = executor;
    }

    @Override
    public final Object invoke(Object p0) {
        ArrayDeque<ScheduledExecutorService> queue = (ArrayDeque) p0;
        Intrinsics.checkNotNullParameter(queue, "");
        // ArrayDeque.add throws NullPointerException for a null element, so a null executor fails
        // here; otherwise add returns true.
        return Boolean.valueOf(queue.add(executor));
    }
}
