/*
 * Runnable that calls release on the host's target, reading the target each time it runs.
 */
package com.belrorix.camerakit.internal;

public final class ReleaseRunnable implements Runnable {

    public final ReleaseHost host;

    public ReleaseRunnable(ReleaseHost releaseHost) {
        this.host = releaseHost;
    }

    @Override
    public final void run() {
        host.target.release();
    }
}
