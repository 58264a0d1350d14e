/*
 * Shared provider that returns the ImageSession held by DefaultSchedulers2.SCHEDULER, read again
 * on every invoke.
 */
package com.belrorix.camerakit.internal;

public final class ThreadPoolHolder extends LambdaBase implements ValueProvider3 {
    public static final ThreadPoolHolder INSTANCE = new ThreadPoolHolder();

    public ThreadPoolHolder() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (ImageSession) DefaultSchedulers2.SCHEDULER.get();
    }
}
