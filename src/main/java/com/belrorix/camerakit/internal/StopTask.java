/*
 * Runnable that drains the wrapper's output when run; output is read at run time, not at
 * construction.
 */
package com.belrorix.camerakit.internal;

public final class StopTask implements Runnable {
    public final BufferedStreamWrapper wrapper;

    public StopTask(BufferedStreamWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        this.wrapper.output.drain();
    }
}
