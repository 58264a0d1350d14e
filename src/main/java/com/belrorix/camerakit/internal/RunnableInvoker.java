/*
 * Adapts a StartableTask to Runnable, so each run calls start on the same target.
 */
package com.belrorix.camerakit.internal;

public final class RunnableInvoker implements Runnable {
    public final StartableTask target;

    public RunnableInvoker(final StartableTask target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.start();
    }
}
