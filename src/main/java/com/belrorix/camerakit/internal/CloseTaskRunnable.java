/*
 * Runnable that closes the delegate of the given BufferedStreamWrapper; the delegate is read when
 * run, not when constructed.
 */
package com.belrorix.camerakit.internal;

public final class CloseTaskRunnable implements Runnable {

    public final BufferedStreamWrapper wrapper;

    public CloseTaskRunnable(BufferedStreamWrapper bufferedStreamWrapper) {
        this.wrapper = bufferedStreamWrapper;
    }

    @Override
    public final void run() {
        this.wrapper.delegate.close();
    }
}
