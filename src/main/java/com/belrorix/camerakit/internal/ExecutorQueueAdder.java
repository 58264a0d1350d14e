package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorQueueAdder extends LambdaBase implements Function3 {
    public final ScheduledExecutorService executor;

    public ExecutorQueueAdder(ScheduledExecutorService executor) {
        super(1);
        this.executor = executor;
    }

    @Override
    public final Object invoke(Object p0) {
        ArrayDeque<ScheduledExecutorService> queue = (ArrayDeque) p0;
        Intrinsics2.checkNotNullParameter(queue, "");
        return Boolean.valueOf(queue.add(executor));
    }
}
