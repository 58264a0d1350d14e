package com.belrorix.camerakit.internal;

/**
 * Runnable that, when run, passes its fixed index to the owner task's listener through onIndex.
 */
public final class IndexedRunnable implements Runnable {
    public final StartableTask owner;
    public final int index;

    public IndexedRunnable(final StartableTask owner, final int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        owner.listener.onIndex(index);
    }
}
