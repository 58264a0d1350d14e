/*
 * Shared LensCallbacks whose completable is the empty completable and whose consumer is
 * Consumers.noop().
 */
package com.belrorix.camerakit.internal;

public final class SchedulerProvider2 implements LensCallbacks {
    public static final SchedulerProvider2 INSTANCE = new SchedulerProvider2();

    @Override // com.belrorix.camerakit.internal.LensCallbacks
    public final Observable2 completable() {
        return EmptyCompletable.INSTANCE;
    }

    @Override // com.belrorix.camerakit.internal.LensCallbacks
    public final Consumer2 consumer() {
        return Consumers.noop();
    }
}
