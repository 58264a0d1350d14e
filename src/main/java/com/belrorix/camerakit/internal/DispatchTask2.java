/*
 * Runnable that, when run, passes its stored key to the owner's listener through onKey.
 */
package com.belrorix.camerakit.internal;

public final class DispatchTask2 implements Runnable {
    public final StartableTask owner;
    public final String key;

    public DispatchTask2(StartableTask owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        this.owner.listener.onKey(this.key);
    }
}
