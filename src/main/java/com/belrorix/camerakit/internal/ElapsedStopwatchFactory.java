/*
 * Factory whose get returns a new ElapsedStopwatch on every call.
 */
package com.belrorix.camerakit.internal;

public final class ElapsedStopwatchFactory implements Factory {
    @Override
    public final Object get() {
        return new ElapsedStopwatch();
    }
}
