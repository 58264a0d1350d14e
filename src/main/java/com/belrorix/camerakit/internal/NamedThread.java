/*
 * Thread that runs the given block under the given name.
 */
package com.belrorix.camerakit.internal;

public final class NamedThread extends Thread {
    public NamedThread(String name, Runnable block) {
        // Thread's constructor takes the runnable first and the name second.
        super(block, name);
    }
}
