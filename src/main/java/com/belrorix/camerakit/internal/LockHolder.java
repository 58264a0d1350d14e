/*
 * touch acquires and releases this object's monitor; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public final class LockHolder {

    public LockHolder(int ignored) {
        this();
    }

    public final void touch() {
        synchronized (this) {
        }
    }

    public LockHolder() {}
}
