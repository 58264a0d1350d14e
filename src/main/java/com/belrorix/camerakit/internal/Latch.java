/*
 * Reusable gate: await blocks until open is called, and open wakes every waiter and returns false
 * if the gate was already open. close makes later await calls block again; all three methods lock
 * the instance.
 */
package com.belrorix.camerakit.internal;

public final class Latch {
    public boolean open;

    public Latch() {
        this(0);
    }

    public final synchronized void await() throws InterruptedException {
        while (!this.open) {
            wait();
        }
    }

    public final synchronized void close() {
        this.open = false;
    }

    public final synchronized boolean open() {
        if (this.open) {
            return false;
        }
        this.open = true;
        notifyAll();
        return true;
    }

    public Latch(int i) {
    }
}
