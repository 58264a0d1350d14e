/*
 * Runnable that flushes the writer task's output each time it runs.
 */
package com.belrorix.camerakit.internal;

public final class FlushTask2 implements Runnable {
    public final StartableTask writer;

    public FlushTask2(StartableTask writer) {
        this.writer = writer;
    }

    @Override
    public final void run() {
        this.writer.output.flush();
    }
}
