/*
 * Thread that prepares an Android Looper, publishes it to waiters, lowers its own priority to -2
 * and then loops. Its stack size comes from SnapScheduling. start() hands a LooperThreadStarter to
 * SnapScheduling.startThreadSafely instead of starting the thread itself.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;

public final class LooperThread extends Thread {
    public volatile Looper looper;
    public final Object lock;
    public final int priority;

    public LooperThread(String str) {
        super(null, null, str, SnapScheduling.getStackSize());
        int n;
        n = -2;
        this.priority = n;
        this.lock = new Object();
    }

    // Lets the posted starter reach Thread.start(), which start() itself no longer calls.
    public static final void startThread(LooperThread thread) {
        thread.superStart();
    }

    @Override
    public final void run() {
        android.os.Process.myTid();
        Looper.prepare();
        synchronized (this.lock) {
            // Assigned under lock and followed by notifyAll, so a caller waiting on lock sees the
            // looper once woken; priority changes only after this.
            this.looper = Looper.myLooper();
            this.lock.notifyAll();
        }
        android.os.Process.setThreadPriority(this.priority);
        Looper.loop();
    }

    @Override
    public final synchronized void start() {
        SnapScheduling.startThreadSafely(new LooperThreadStarter(this));
    }

    private void superStart() {
        super.start();
    }
}
