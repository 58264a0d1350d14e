/*
 * Object used as a lock, whose only behavior is a fixed descriptive string.
 */
package com.belrorix.camerakit.internal;

public final class EglLock {
    @Override 
    public final String toString() {
        return "[MediaEngine EGL lock]";
    }
}
