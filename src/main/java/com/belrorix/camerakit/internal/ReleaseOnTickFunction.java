/*
 * Function that ignores its Long input and returns the result of releasing the wrapped
 * RunningStatistics.
 */
package com.belrorix.camerakit.internal;

public final class ReleaseOnTickFunction extends ko4 implements ti3 {

    public final RunningStatistics source;

    public ReleaseOnTickFunction(RunningStatistics t) {
        super(1);
        this.source = t;
    }

    @Override
    public final Object a(Object obj) {
        Long l = (Long) obj;
        // Every call releases again, whatever tick value arrives.
        return this.source.release();
    }
}
