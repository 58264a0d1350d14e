/*
 * Runs the owner's action and then releases the owner's cleanup in a finally block, so the cleanup
 * is released even when the action throws, and that exception still propagates.
 */
package com.belrorix.camerakit.internal;

public final class CleanupRunnable implements Runnable {
    public final CleanupOwner owner;

    public CleanupRunnable(CleanupOwner cleanupOwner) {
        this.owner = cleanupOwner;
    }

    @Override
    public final void run() {
        try {
            this.owner.action.perform();
        } finally {
            this.owner.cleanup.release();
        }
    }
}
