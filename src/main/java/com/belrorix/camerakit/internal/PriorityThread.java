/*
 * Thread that sets its Android thread priority from priorityConfig before running its target.
 * start() is rerouted through a scheduling helper with a ClearCacheAction wrapping this thread,
 * while superStart still reaches Thread.start.
 */
package com.belrorix.camerakit.internal;

public final class PriorityThread extends Thread {
    public final ThreadPriorityConfig priorityConfig;
    public final Runnable target;

    public PriorityThread(ThreadPriorityConfig threadPriorityConfig, Runnable runnable, String name, long stackSize) {
        // No Runnable goes to Thread itself, so run must call target; a null target runs nothing.
        super(null, null, name, stackSize);
        this.priorityConfig = threadPriorityConfig;
        this.target = runnable;
    }

    // Starts the thread directly, bypassing the overridden start().
    public static final void startDirectly(PriorityThread thread) {
        thread.superStart();
    }

    @Override
    public final void run() {
        // setThreadPriority acts on the calling thread, which here is this new thread.
        android.os.Process.setThreadPriority(this.priorityConfig.priority);
        Runnable runnable = this.target;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final synchronized void start() {
        SnapScheduling.startThreadSafely(new ClearCacheAction(this));
    }

    private void superStart() {
        super.start();
    }
}
