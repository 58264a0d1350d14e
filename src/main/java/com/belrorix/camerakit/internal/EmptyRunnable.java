/*
 * Runnable whose run does nothing; toString returns the fixed text "EmptyRunnable".
 */
package com.belrorix.camerakit.internal;

public final class EmptyRunnable implements Runnable {

    @Override // java.lang.Object
    public final String toString() {
        return "EmptyRunnable";
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
