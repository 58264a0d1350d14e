/*
 * Kotlin zero-arity function whose invoke starts the held NetworkManagerThread and returns Unit;
 * it keeps no state beyond that reference.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WorkerStartTask extends Lambda implements Function0 {
    public final NetworkManagerThread worker;

    public WorkerStartTask(NetworkManagerThread networkManagerThread) {
        super(0);
        this.worker = networkManagerThread;
    }

    @Override
    public final Object invoke() {
        this.worker.start();
        return Unit.INSTANCE;
    }
}
