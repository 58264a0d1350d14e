/*
 * Shared SchedulerProvider whose main scheduler is a no-op consumer and whose empty completable is
 * the EmptyCompletable singleton.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchedulers3 implements SchedulerProvider {
    public static final DefaultSchedulers3 INSTANCE = new DefaultSchedulers3();

    @Override
    public final Consumer2 getMainScheduler() {
        return NoOpConsumers.noOpConsumer();
    }

    @Override
    public final Observable2 getEmptyCompletable() {
        return EmptyCompletable.INSTANCE;
    }
}
