/*
 * Runnable that, when run, passes the stored payload to onValue on the target's listener, reading
 * that listener at run time.
 */
package com.belrorix.camerakit.internal;

public final class DispatchRunnable2 implements Runnable {
    public final ValueDispatcher target;
    public final Object payload;

    public DispatchRunnable2(ValueDispatcher target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.target.listener.onValue(this.payload);
    }
}
